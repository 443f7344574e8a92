/*
 * Script function returning the VideoClicks of the HyBid AdParams passed as its first argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksExtractor implements Function {
    public final HyBidAdapter owner;

    public VideoClicksExtractor(HyBidAdapter adAssetHolder) {
        this.owner = adAssetHolder;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // Its result can feed ClickThroughExtractor, which reads the click-through from
        // VideoClicks.
        return ((AdParams) arrayList.get(0)).getVideoClicks();
    }
}
