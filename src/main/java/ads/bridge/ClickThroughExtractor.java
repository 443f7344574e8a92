/*
 * Script function returning the click-through value of the VideoClicks object passed as its first
 * argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickThroughExtractor implements Function {
    public final HyBidAdapter owner;

    public ClickThroughExtractor(HyBidAdapter adAssetHolder) {
        this.owner = adAssetHolder;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // Any further arguments are ignored.
        return ((VideoClicks) arrayList.get(0)).getClickThrough();
    }
}
