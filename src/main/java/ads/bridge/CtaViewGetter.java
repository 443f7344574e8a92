/*
 * Function that casts its first argument to a NativeContentAdView through AdEventListener.castArg
 * and returns that view's call-to-action view. The constructor only stores the adapter.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CtaViewGetter implements Function {
    public final AdMobAdapter adView;

    public CtaViewGetter(AdMobAdapter adView) {
        this.adView = adView;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((NativeContentAdView) AdEventListener.castArg(args, 0, NativeContentAdView.class)).getCallToActionView();
    }
}
