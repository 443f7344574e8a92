/*
 * Configuration entry that binds a fixed key to the VungleApiClient class and creates an
 * AdUnitHolder adapter for it; the constructor's int goes straight to ConfigBase.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleClientSpec extends ConfigBase {

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return VungleApiClient.class;
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        // Each call returns a new holder.
        return new AdUnitHolder(StringFog.decrypt("", ""));
    }

    public VungleClientSpec(int i) {
        super(i);
    }
}
