/*
 * Function adapter that returns the ad size of the PublisherAdView taken from argument 0. It
 * fetches that view through AdEventListener.getArgument with the expected class, and touches the
 * adapter only by getClass.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdSizeHandler implements Function {
    public final AdMobAdapter adapter;

    public PublisherAdSizeHandler(AdMobAdapter adMobAdapter) {
        this.adapter = adMobAdapter;
    }

    @Override
    public final Object apply(ArrayList objects, CallContext callContext) {
        Class<PublisherAdView> viewClass = PublisherAdView.class;
        this.adapter.getClass();
        return ((PublisherAdView) AdEventListener.getArgument(objects, 0, viewClass)).getAdSize();
    }
}
