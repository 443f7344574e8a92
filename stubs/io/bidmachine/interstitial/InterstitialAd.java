// Stand-in of the BidMachine (io.bidmachine) ad SDK: only what ads/bridge uses.
package io.bidmachine.interstitial;

public class InterstitialAd {
    public InterstitialListener listener;
    public void setListener(InterstitialListener listener) { this.listener = listener; }
}
