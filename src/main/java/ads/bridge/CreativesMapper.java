/*
 * Function that returns the creatives of the VastAdSource passed as the first argument; the holder
 * is only stored and the context is unused.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class CreativesMapper implements Function {
    public final HyBidAdapter holder;

    public CreativesMapper(HyBidAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        VastAdSource source = (VastAdSource) arguments.get(0);
        return source.getCreatives();
    }
}
