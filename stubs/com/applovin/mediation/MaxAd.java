// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.mediation;

public class MaxAd {
    public String creativeId;
    public String getCreativeId() { return creativeId; }
}
