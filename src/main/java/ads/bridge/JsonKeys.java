/*
 * Holds six static string constants, each initialized from StringFog.decrypt at class load, and
 * constructs its ConfigBase2 base with 0.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class JsonKeys extends ConfigBase2 {
    public static final String keyOne = StringFog.decrypt("", "");
    public static final String keyTwo = StringFog.decrypt("", "");
    public static final String INTERVAL = StringFog.decrypt("", "");
    public static final String MAX_COUNT = StringFog.decrypt("", "");
    public static final String WEB_VIEW_EXCLUDED = StringFog.decrypt("", "");
    public static final String ATTACHED_TO_WINDOW = StringFog.decrypt("", "");

    public JsonKeys() {
        super(0);
    }
}
