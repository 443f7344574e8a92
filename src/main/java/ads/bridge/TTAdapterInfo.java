/*
 * Describes the TTAdSdk integration through a decoded key and TTAdSdk as its class.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TTAdapterInfo extends ConfigBase {
    /**
     * The type number passes straight to ConfigBase.
     */
    public TTAdapterInfo(int type) { super(type); }

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class loadAdapterClass() {
        return TTAdSdk.class;
    }

}
