package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** The log tag of the layer's session timing. */
public final class SessionTags {
    public static final String TAG = StringFog.decrypt("", "");

    private SessionTags() {
    }
}
