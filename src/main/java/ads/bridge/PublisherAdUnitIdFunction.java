/*
 * Script function that reads a PublisherAdView from argument 0 through StringUtils.getArg and
 * returns its ad unit id; getClass() throws if the owner is null.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdUnitIdFunction implements Function {
    public final AdMobAdapter owner;

    public PublisherAdUnitIdFunction(AdMobAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        Class<PublisherAdView> type = PublisherAdView.class;
        this.owner.getClass();
        return ((PublisherAdView) StringUtils.getArg(list, 0, type)).getAdUnitId();
    }
}
