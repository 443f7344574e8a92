// Stand-in of the Yandex Mobile Ads (com.yandex.mobile.ads) ad SDK: only what ads/bridge uses.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    public AdInfo info;
    public InterstitialAdEventListener adEventListener;
    public AdInfo getInfo() { return info; }
    public void setAdEventListener(InterstitialAdEventListener adEventListener) { this.adEventListener = adEventListener; }
}
