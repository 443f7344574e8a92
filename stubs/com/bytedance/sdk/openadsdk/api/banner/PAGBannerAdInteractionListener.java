// Stand-in of the Pangle (com.bytedance.sdk.openadsdk) ad SDK: only what ads/bridge uses.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {}
