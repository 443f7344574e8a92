// Stand-in of the Ogury Presage (io.presage) ad SDK: only what ads/bridge uses.
package io.presage.interstitial;

public class PresageInterstitial {
    public PresageInterstitialCallback interstitialCallback;
    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) { this.interstitialCallback = interstitialCallback; }
}
