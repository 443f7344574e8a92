package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class RequestVariant extends AdRequest {
  public RequestVariant(String str, String str2) {
    super(
        str,
        StringFog.decrypt("", ""),
        str2,
        StringFog.decrypt("", ""));
  }

  /** The URL, its last part given by the variant (its suffix here, a template in TemplatedValue). */
  @Override
  public String buildUrl() {
    return resolveKey();
  }

  public String resolveKey() {
    return applyTemplate(this.suffix);
  }

  /** The URL whose last part is this one. */
  public final String applyTemplate(String last) {
    return this.variantKey + this.endpointPath + this.adUnitId + last;
  }

  public RequestVariant copyWith(String str) {
    RequestVariant clone = new RequestVariant(this.scope, str);
    clone.primaryState = this.primaryState;
    clone.secondaryState = this.secondaryState;
    return clone;
  }
}
