// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    public static RewardedListener rewardedListener;
    public static void setRewardedListener(RewardedListener rewardedListener) { Rewarded.rewardedListener = rewardedListener; }
}
