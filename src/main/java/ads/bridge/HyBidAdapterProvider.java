/*
 * Adapter descriptor for the HyBid SDK. It reports HyBid.class as the adapter class and builds a
 * new HyBidAdapter. The adapter's constructor argument, the key and the class name all come from
 * StringFog.decrypt.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapterProvider extends AdapterDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return HyBid.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        return new HyBidAdapter(StringFog.decrypt("", ""));
    }
}
