/*
 * A call bridge that returns the response info of the RewardedInterstitialAd at argument 0. The
 * argument is fetched through StringUtils.argAt with the expected class, not by a plain cast.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class ResponseInfoGetter implements AdResultReader {
    public final InterstitialResponseSource owner;

    public ResponseInfoGetter(InterstitialResponseSource interstitialResponseSource) {
        this.owner = interstitialResponseSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return ((RewardedInterstitialAd) StringUtils.argAt(arrayList, 0, RewardedInterstitialAd.class)).getResponseInfo();
    }
}
