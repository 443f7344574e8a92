// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class Wrapper {
    public List<Object> creatives;
    public List<Object> getCreatives() { return creatives; }
}
