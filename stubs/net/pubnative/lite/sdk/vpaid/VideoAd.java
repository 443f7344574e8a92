// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    public boolean rewarded;
    public boolean isRewarded() { return rewarded; }
}
