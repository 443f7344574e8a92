// Stand-in of the BidMachine (io.bidmachine) ad SDK: only what ads/bridge uses.
package io.bidmachine;

public class AdRequestParameters {
    public AdsType adsType;
    public AdsType getAdsType() { return adsType; }
    public enum AdsType { Banner, Interstitial, Rewarded; public String getName() { return name(); } }
}
