/*
 * Holds two string constants, each decoded once when the class is initialised.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringKeys {
    public static final String keyPrimary = StringFog.decrypt("", "");

    public static final String keySecondary = StringFog.decrypt("", "");
}
