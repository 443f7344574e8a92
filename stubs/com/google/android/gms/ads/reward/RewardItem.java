// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.reward;

public class RewardItem {
    public String type;
    public String getType() { return type; }
}
