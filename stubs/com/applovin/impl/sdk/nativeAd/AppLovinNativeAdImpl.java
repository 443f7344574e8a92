// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

public class AppLovinNativeAdImpl {
    public Uri mainImageUri;
    public Uri iconUri;
    public AppLovinNativeAdEventListener eventListener;
    public Uri getMainImageUri() { return mainImageUri; }
    public Uri getIconUri() { return iconUri; }
    public void setEventListener(AppLovinNativeAdEventListener eventListener) { this.eventListener = eventListener; }
}
