/*
 * Adapter descriptor that names the AwesomeAds class as the one to look for and builds an
 * AwesomeAdsHandler for it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsNetwork extends AdapterDescriptor {
    @Override // ads.bridge.AdapterDescriptor
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final Class loadAdapterClass() {
        return AwesomeAds.class;
    }

    @Override // ads.bridge.AdapterDescriptor
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final BaseAdapterRegistry createAdapter() {
        // A new handler is built on every call; nothing is cached here.
        return new AwesomeAdsHandler(StringFog.decrypt("", ""));
    }
}
