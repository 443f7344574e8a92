// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView {
    public AdListener adListener;
    public Object adSize;
    public String adUnitId;
    public Object videoController;
    public AdListener getAdListener() { return adListener; }
    public Object getAdSize() { return adSize; }
    public String getAdUnitId() { return adUnitId; }
    public Object getVideoController() { return videoController; }
}
