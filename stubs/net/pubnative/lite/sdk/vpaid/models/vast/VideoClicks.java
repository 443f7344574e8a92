// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    public Object clickThrough;
    public Object getClickThrough() { return clickThrough; }
}
