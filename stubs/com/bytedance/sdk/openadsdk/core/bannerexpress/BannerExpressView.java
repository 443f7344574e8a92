// Stand-in of the Pangle (com.bytedance.sdk.openadsdk) ad SDK: only what ads/bridge uses.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;

public class BannerExpressView {
    public PAGBannerAdWrapperListener expressInteractionListener;
    public void setExpressInteractionListener(PAGBannerAdWrapperListener expressInteractionListener) { this.expressInteractionListener = expressInteractionListener; }
}
