// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeContentAdView {
    public View advertiserView;
    public View callToActionView;
    public View imageView;
    public View getAdvertiserView() { return advertiserView; }
    public View getCallToActionView() { return callToActionView; }
    public View getImageView() { return imageView; }
}
