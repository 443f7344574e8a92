/*
 * Holds one tag string, decoded once when the class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdapterKeys {
    public static final String tag = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
