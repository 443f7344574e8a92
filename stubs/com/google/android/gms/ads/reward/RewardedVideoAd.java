// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    public android.os.Bundle adMetadata;
    public android.os.Bundle getAdMetadata() { return adMetadata; }
}
