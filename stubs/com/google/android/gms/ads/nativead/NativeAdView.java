// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.nativead;

import android.view.View;

public class NativeAdView {
    public View advertiserView;
    public View callToActionView;
    public View imageView;
    public View starRatingView;
    public View storeView;
    public View getAdvertiserView() { return advertiserView; }
    public View getCallToActionView() { return callToActionView; }
    public View getImageView() { return imageView; }
    public View getStarRatingView() { return starRatingView; }
    public View getStoreView() { return storeView; }
}
