// Stand-in of the Vungle/Liftoff (com.vungle.ads) ad SDK: only what ads/bridge uses.
package com.vungle.ads.internal.model;

public class Placement {
    public boolean rewardedVideo;
    public boolean isRewardedVideo() { return rewardedVideo; }
}
