// Stand-in of the Yandex Mobile Ads (com.yandex.mobile.ads) ad SDK: only what ads/bridge uses.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    public String type;
    public int amount;
    public String getType() { return type; }
    public int getAmount() { return amount; }
}
