// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {}
