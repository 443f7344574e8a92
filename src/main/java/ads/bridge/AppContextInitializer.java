/*
 * Performs two StringFog lookups when the class loads, and calls getApplicationContext() in the
 * constructor without keeping the result.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppContextInitializer {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AppContextInitializer(Context context) {
        context.getApplicationContext();
    }
}
