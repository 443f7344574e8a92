/*
 * Returns the metadata of a rewarded interstitial ad passed as the first argument.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class AdMetadataFunction implements Function {
    public final InterstitialResponseSource source;
    public AdMetadataFunction(InterstitialResponseSource source) { this.source = source; }

    /**
     * The ad is fetched through AdEventListener.getArgument with its expected class instead of a
     * plain cast from the list.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { RewardedInterstitialAd ad = (RewardedInterstitialAd) AdEventListener.getArgument(a, 0, RewardedInterstitialAd.class); return ad.getAdMetadata(); }
}
