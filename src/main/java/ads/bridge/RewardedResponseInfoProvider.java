/*
 * Script function that fetches its first argument as a Google Mobile Ads RewardedAd through
 * StringUtils.getTyped, passing the expected class, and returns that ad's response info.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedResponseInfoProvider implements Function {
    public final InterstitialResponseSource owner;

    public RewardedResponseInfoProvider(InterstitialResponseSource interstitialResponseSource) {
        this.owner = interstitialResponseSource;
    }

    @Override // ads.bridge.Function
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        RewardedAd rewardedAd = (RewardedAd) StringUtils.getTyped(arrayList, 0, RewardedAd.class);
        return rewardedAd.getResponseInfo();
    }
}
