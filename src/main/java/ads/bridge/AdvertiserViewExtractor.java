/*
 * Bridge function that fetches argument 0 as a NativeContentAdView via AdEventListener.getArgument
 * with the expected class, then returns that view's advertiser view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class AdvertiserViewExtractor
        implements BridgeFunction {

    public final AdMobAdapter helper;

    public AdvertiserViewExtractor(AdMobAdapter adMobAdapter) {
        this.helper = adMobAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        Class<NativeContentAdView> nativecontentaddview = NativeContentAdView.class;
        return ((NativeContentAdView) AdEventListener.getArgument(arrayList, 0, nativecontentaddview)).getAdvertiserView();
    }
}
