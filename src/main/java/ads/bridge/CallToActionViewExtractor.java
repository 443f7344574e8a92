/*
 * Bridge function that fetches argument 0 as a NativeAdView via AdEventListener.getArgument with
 * the expected class and returns its call-to-action view.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class CallToActionViewExtractor
        implements BridgeFunction {

    public final AdMobAdapter helper;

    public CallToActionViewExtractor(AdMobAdapter adMobAdapter) {
        this.helper = adMobAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        Class<NativeAdView> nativeaddview = NativeAdView.class;
        return ((NativeAdView) AdEventListener.getArgument(arrayList, 0, nativeaddview)).getCallToActionView();
    }
}
