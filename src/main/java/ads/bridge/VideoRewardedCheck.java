/*
 * Script function that takes a HyBid VideoAd as its first argument and returns isRewarded();
 * getClass() throws if the bridge is null.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoRewardedCheck implements Function {
    public final HyBidAdapter bridge;

    public VideoRewardedCheck(HyBidAdapter bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        VideoAd ad = (VideoAd) list.get(0);
        this.bridge.getClass();
        return ad.isRewarded();
    }
}
