// Stand-in of the Tencent GDT (com.qq.e) ad SDK: only what ads/bridge uses.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public int rewardAdType;
    public Map<String, Object> exts;
    public int getRewardAdType() { return rewardAdType; }
    public Map<String, Object> getExts() { return exts; }
}
