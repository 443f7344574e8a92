// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    public String creativeData;
    public String getCreativeData() { return creativeData; }
}
