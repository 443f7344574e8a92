/*
 * Returns the store view of the NativeAdView passed as the first argument.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class StoreViewFunction implements Function {
    public final AdMobAdapter source;
    public StoreViewFunction(AdMobAdapter source) { this.source = source; }

    /**
     * The view is fetched through AdEventListener.getArgument with its expected class.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { NativeAdView v = (NativeAdView) AdEventListener.getArgument(a, 0, NativeAdView.class); return v.getStoreView(); }
}
