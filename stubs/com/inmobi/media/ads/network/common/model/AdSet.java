// Stand-in of the InMobi (com.inmobi) ad SDK: only what ads/bridge uses.
package com.inmobi.media.ads.network.common.model;

public class AdSet {
    public boolean rewarded;
    public boolean isRewarded() { return rewarded; }
}
