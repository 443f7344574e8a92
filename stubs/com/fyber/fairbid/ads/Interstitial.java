// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    public static InterstitialListener interstitialListener;
    public static void setInterstitialListener(InterstitialListener interstitialListener) { Interstitial.interstitialListener = interstitialListener; }
}
