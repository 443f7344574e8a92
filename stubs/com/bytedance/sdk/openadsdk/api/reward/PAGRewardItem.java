// Stand-in of the Pangle (com.bytedance.sdk.openadsdk) ad SDK: only what ads/bridge uses.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public int rewardAmount;
    public String rewardName;
    public int getRewardAmount() { return rewardAmount; }
    public String getRewardName() { return rewardName; }
}
