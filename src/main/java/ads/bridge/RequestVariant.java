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

  public RequestVariant copyWith(String str) {
    RequestVariant clone = new RequestVariant(this.scope, str);
    clone.primaryState = this.primaryState;
    clone.secondaryState = this.secondaryState;
    return clone;
  }
}
