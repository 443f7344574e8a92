// Stand-in of the Pangle (com.bytedance.sdk.openadsdk) ad SDK: only what ads/bridge uses.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    public PAGBannerAdInteractionListener adInteractionListener;
    public void setAdInteractionListener(PAGBannerAdInteractionListener adInteractionListener) { this.adInteractionListener = adInteractionListener; }
}
