// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView {
    public String adUnitId;
    public AdListener adListener;
    public String getAdUnitId() { return adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
}
