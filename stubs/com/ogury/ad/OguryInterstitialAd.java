// Stand-in of the Ogury (com.ogury) ad SDK: only what ads/bridge uses.
package com.ogury.ad;

public class OguryInterstitialAd {
    public OguryInterstitialAdListener listener;
    public void setListener(OguryInterstitialAdListener listener) { this.listener = listener; }
}
