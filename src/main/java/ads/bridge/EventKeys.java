package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Keys every recorded event carries (hidden strings). */
public final class EventKeys {
    public static final String ID = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");

    private EventKeys() {
    }
}
