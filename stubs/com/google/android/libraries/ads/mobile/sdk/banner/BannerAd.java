// Stand-in of the Google Mobile Ads next-gen (com.google.android.libraries.ads.mobile.sdk) ad SDK: only what ads/bridge uses.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class BannerAd {
    public Object adSize;
    public Object getAdSize() { return adSize; }
}
