// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeAppInstallAdView {
    public View bodyView;
    public View headlineView;
    public View imageView;
    public View priceView;
    public View storeView;
    public View getBodyView() { return bodyView; }
    public View getHeadlineView() { return headlineView; }
    public View getImageView() { return imageView; }
    public View getPriceView() { return priceView; }
    public View getStoreView() { return storeView; }
}
