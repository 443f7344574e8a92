// Stand-in of the Amazon Publisher Services (com.amazon) ad SDK: only what ads/bridge uses.
package com.amazon.device.ads;

public class DTBAdSize {
    public boolean interstitialAd;
    public Object dTBAdType;
    public String slotUUID;
    public boolean isInterstitialAd() { return interstitialAd; }
    public Object getDTBAdType() { return dTBAdType; }
    public String getSlotUUID() { return slotUUID; }
}
