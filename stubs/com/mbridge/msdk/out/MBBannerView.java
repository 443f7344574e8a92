// Stand-in of the Mintegral (com.mbridge.msdk) ad SDK: only what ads/bridge uses.
package com.mbridge.msdk.out;

public class MBBannerView {
    public BannerAdListener bannerAdListener;
    public void setBannerAdListener(BannerAdListener bannerAdListener) { this.bannerAdListener = bannerAdListener; }
}
