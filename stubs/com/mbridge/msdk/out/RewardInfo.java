// Stand-in of the Mintegral (com.mbridge.msdk) ad SDK: only what ads/bridge uses.
package com.mbridge.msdk.out;

public class RewardInfo {
    public String rewardName;
    public boolean completeView;
    public String getRewardName() { return rewardName; }
    public boolean isCompleteView() { return completeView; }
}
