/*
 * Script function returning the video controller of the PublisherAdView given as its first
 * argument.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class VideoControllerExtractor implements Function {
    public final AdMobAdapter owner;

    public VideoControllerExtractor(AdMobAdapter adMobAdapter) {
        this.owner = adMobAdapter;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        Class<PublisherAdView> cls = PublisherAdView.class;
        this.owner.getClass();
        // Instead of a plain cast, argument 0 is fetched through AdEventListener.getArgument with
        // the expected class.
        return ((PublisherAdView) AdEventListener.getArgument(arrayList, 0, cls)).getVideoController();
    }
}
