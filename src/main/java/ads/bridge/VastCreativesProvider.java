/*
 * Function adapter that returns the creatives of the VAST wrapper passed as its first argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastCreativesProvider implements Function {
    public final HyBidAdapter holder;

    public VastCreativesProvider(HyBidAdapter adAssetHolder) {
        this.holder = adAssetHolder;
    }

    @Override
    public final Object apply(ArrayList list, CallContext context) {
        // The element at index 0 must be a Wrapper, or the cast throws ClassCastException.
        Wrapper wrapper = (Wrapper) list.get(0);
        return wrapper.getCreatives();
    }
}
