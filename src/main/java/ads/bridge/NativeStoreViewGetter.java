/*
 * Bridge function that fetches its first argument as a UnifiedNativeAdView through
 * StringUtils.getArgument, passing that class, and returns the view registered as the ad's store
 * view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeStoreViewGetter implements Function {

    public final AdMobAdapter owner;

    public NativeStoreViewGetter(AdMobAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class<UnifiedNativeAdView> cls = UnifiedNativeAdView.class;
        this.owner.getClass();
        return ((UnifiedNativeAdView) StringUtils.getArgument(args, 0, cls)).getStoreView();
    }
}
