/*
 * Script-callable function that returns the body view of the UnifiedNativeAdView passed as the
 * first argument.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeBodyViewGetter implements Function {
    public final AdMobAdapter owner;

    public NativeBodyViewGetter(AdMobAdapter owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        Class<UnifiedNativeAdView> viewClass = UnifiedNativeAdView.class;
        this.owner.getClass();
        // The argument is fetched through AdEventListener.getArgument with the expected class
        // rather than with a plain cast.
        return ((UnifiedNativeAdView) AdEventListener.getArgument(args, 0, viewClass)).getBodyView();
    }
}
