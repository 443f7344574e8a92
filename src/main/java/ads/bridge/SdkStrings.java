package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Shared names of the layer's configuration. */
public final class SdkStrings {
    public static final String DEFAULT = StringFog.decrypt("", "");

    private SdkStrings() {
    }
}
