// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.formats;

import android.view.View;

public class UnifiedNativeAdView {
    public View bodyView;
    public View iconView;
    public View priceView;
    public View starRatingView;
    public View storeView;
    public View getBodyView() { return bodyView; }
    public View getIconView() { return iconView; }
    public View getPriceView() { return priceView; }
    public View getStarRatingView() { return starRatingView; }
    public View getStoreView() { return storeView; }
}
