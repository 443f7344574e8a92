/*
 * Function that returns the ad listener set on an AdManagerAdView; the view is argument 0, fetched
 * through AdEventListener.get with the expected class and then cast.
 */
package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdListenerGetter implements Function {

    public final AdMobAdapter delegate;

    public AdListenerGetter(AdMobAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class<AdManagerAdView> cls = AdManagerAdView.class;
        AdManagerAdView view = (AdManagerAdView) AdEventListener.get(args, 0, cls);
        return view.getAdListener();
    }
}
