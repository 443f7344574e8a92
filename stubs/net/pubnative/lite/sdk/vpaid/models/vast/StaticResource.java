// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    public String creativeType;
    public String text;
    public String getCreativeType() { return creativeType; }
    public String getText() { return text; }
}
