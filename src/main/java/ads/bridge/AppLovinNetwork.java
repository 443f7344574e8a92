/*
 * Adapter descriptor that names the AppLovinSdk class as the one to look for and builds a
 * ZoneAdapter for it.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinNetwork extends AdapterDescriptor {
    @Override // ads.bridge.AdapterDescriptor
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final Class loadAdapterClass() {
        return AppLovinSdk.class;
    }

    @Override // ads.bridge.AdapterDescriptor
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final BaseAdapterRegistry createAdapter() {
        // Each call returns a new ZoneAdapter, so a caller that needs one shared instance has to
        // keep it.
        return new ZoneAdapter(StringFog.decrypt("", ""));
    }
}
