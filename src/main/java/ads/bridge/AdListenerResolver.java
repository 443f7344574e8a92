/*
 * Resolves a call by taking the first argument as a PublisherAdView through
 * AdEventListener.getItem with the expected class, then returning the AdListener currently set on
 * that view.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdListenerResolver implements Function {
    public final AdMobAdapter adSource;

    public AdListenerResolver(AdMobAdapter holderGADPublisherAdView) {
        this.adSource = holderGADPublisherAdView;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        Class<PublisherAdView> viewClass = PublisherAdView.class;
        this.adSource.getClass();
        return ((PublisherAdView) AdEventListener.getItem(arrayList, 0, viewClass)).getAdListener();
    }
}
