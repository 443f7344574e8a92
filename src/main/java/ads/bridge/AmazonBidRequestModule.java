/*
 * Describes one adapter to the descriptor framework. It supplies a key and a class name, names the
 * Amazon DTBAdRequest class as the class to load, and builds a new AmazonAdapter on each
 * createAdapter call.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AmazonBidRequestModule extends AdapterDescriptor {
    @Override // ads.bridge.AdapterDescriptor
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final Class loadAdapterClass() {
        return DTBAdRequest.class;
    }

    @Override // ads.bridge.AdapterDescriptor
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final BaseAdapterRegistry createAdapter() {
        return new AmazonAdapter(StringFog.decrypt("", ""));
    }
}
