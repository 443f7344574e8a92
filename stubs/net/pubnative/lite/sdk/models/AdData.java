// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.models;

public class AdData {
    public String getStringField(String name) { return null; }
}
