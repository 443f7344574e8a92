// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.models;

public class Ad {
    public String zoneId;
    public String getZoneId() { return zoneId; }
    public AdData getAsset(String type) { return null; }
    public String getAssetUrl(String type) { return null; }
}
