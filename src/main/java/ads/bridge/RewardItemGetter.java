package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardItemGetter implements Function {
    public final InterstitialResponseSource owner;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        RewardedInterstitialAd ad = (RewardedInterstitialAd) AdEventListener.getTypedElement(params, 0, RewardedInterstitialAd.class);
        return ad.getRewardItem();
    }

    public RewardItemGetter(InterstitialResponseSource owner) {
        this.owner = owner;
    }
}
