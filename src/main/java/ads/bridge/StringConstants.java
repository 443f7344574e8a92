package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringConstants {
    public final String valueA;
    public final String valueB;
    public final String valueC;
    public final String valueD;

    static {
        // The decrypted value is not kept.
        StringFog.decrypt("", "");
    }

    /**
     * Each instance decodes all four values once, here, and later reads use the final fields
     * without decoding again.
     */
    public StringConstants() {
        String A = StringFog.decrypt("", "");
        this.valueA = A;
        String B = StringFog.decrypt("", "");
        this.valueB = B;
        String C = StringFog.decrypt("", "");
        this.valueC = C;
        String D = StringFog.decrypt("", "");
        this.valueD = D;
    }
}
