/*
 * Supplies the Google Mobile Ads next-gen SDK specifics to BaseAdapterRegistry. The reported
 * version is the SDK's own, ten hook handlers are each built around this registry, and findClass
 * offers six ad and response-info classes to the inherited classNamed lookup.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.HashMap;

/** Google Mobile Ads next-gen: the hook functions scripts call on its objects, and its classes by name. */
public final class InterstitialResponseSource extends BaseAdapterRegistry {
    public InterstitialResponseSource(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // getVersion's result is turned into text with its own toString, so that format is exactly
        // what is reported.
        return MobileAds.getVersion().toString();
    }

    @Override
    public final HashMap createHandlers() {
        // Every handler receives this registry; a hook not constructed here is never passed to
        // handlersOf.
        return handlersOf(new AdMetadataFunction(this),
                new AdMetadataGetter(this),
                new AdSourceNameGetter(this),
                new BannerAdSizeFunction(this),
                new InterstitialResponseReader(this),
                new ResponseIdExtractor(this),
                new ResponseInfoGetter(this),
                new RewardItemGetter(this),
                new RewardItemGetter2(this),
                new RewardedResponseInfoProvider(this));
    }

    @Override
    public final Class findClass(String name) {
        // MobileAds itself is not offered for lookup by name, even though computeName uses it;
        // only the four ad classes and two response-info classes are.
        return classNamed(name,
                BannerAd.class,
                AdSourceResponseInfo.class,
                ResponseInfo.class,
                InterstitialAd.class,
                RewardedAd.class,
                RewardedInterstitialAd.class);
    }
}
