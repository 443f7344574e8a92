/*
 * Bridge function that casts argument 0 to HyBid's AdParams and returns its list of video file
 * URLs.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoUrlsExtractor
        implements BridgeFunction {

    public final HyBidAdapter helper;

    public VideoUrlsExtractor(HyBidAdapter hyBidAdapter) {
        this.helper = hyBidAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((AdParams) arrayList.get(0)).getVideoFileUrlsList();
    }
}
