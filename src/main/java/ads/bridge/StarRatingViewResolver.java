/*
 * Resolves a call by fetching the first argument as a UnifiedNativeAdView through
 * AdEventListener.getItem and returning its star rating view. getClass throws first if the helper
 * field is null.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class StarRatingViewResolver implements Function {
    public final AdMobAdapter nativeAdSource;

    public StarRatingViewResolver(AdMobAdapter holderGADUnifiedNativeAdView) {
        this.nativeAdSource = holderGADUnifiedNativeAdView;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        Class<UnifiedNativeAdView> viewClass = UnifiedNativeAdView.class;
        this.nativeAdSource.getClass();
        return ((UnifiedNativeAdView) AdEventListener.getItem(arrayList, 0, viewClass)).getStarRatingView();
    }
}
