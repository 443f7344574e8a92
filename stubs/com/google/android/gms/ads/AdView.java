// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads;

public class AdView {
    public Object adSize;
    public AdListener adListener;
    public Object videoController;
    public Object getAdSize() { return adSize; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public Object getVideoController() { return videoController; }
}
