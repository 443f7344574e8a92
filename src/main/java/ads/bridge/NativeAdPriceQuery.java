/*
 * Script-callable function that returns the price view of the UnifiedNativeAdView at argument 0,
 * fetched through getArgument with the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdPriceQuery implements Function {

    public final AdMobAdapter owner;

    public NativeAdPriceQuery(AdMobAdapter adMobAdapter) {
        this.owner = adMobAdapter;
    }

    @Override
    public final Object run(ArrayList args, CallContext context) {
        Class<UnifiedNativeAdView> viewClass = UnifiedNativeAdView.class;
        this.owner.getClass();
        return ((UnifiedNativeAdView) AdEventListener.getArgument(args, 0, viewClass)).getPriceView();
    }
}
