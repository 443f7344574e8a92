/*
 * Holds the shared log tag that other classes read before logging.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppConstants {
    public static final String LOG_TAG = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
