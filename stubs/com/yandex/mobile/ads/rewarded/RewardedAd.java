// Stand-in of the Yandex Mobile Ads (com.yandex.mobile.ads) ad SDK: only what ads/bridge uses.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    public AdInfo info;
    public AdInfo getInfo() { return info; }
    public RewardedAdEventListener adEventListener;
    public void setAdEventListener(RewardedAdEventListener adEventListener) { this.adEventListener = adEventListener; }
}
