/*
 * Sets an ad listener on an ad view for a caller that passes its arguments as a list. The view
 * comes from slot 0 and the listener from slot 1, each fetched with its expected class, and the
 * call returns null because there is no result.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdListenerSetter2 implements Function {
    public final AdMobAdapter holder;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        AdManagerAdView adView = (AdManagerAdView) AdEventListener.getTypedElement(params, 0, AdManagerAdView.class);
        AdListener listener = (AdListener) AdEventListener.getTypedElement(params, 1, AdListener.class);
        adView.setAdListener(listener);
        return null;
    }

    public AdListenerSetter2(AdMobAdapter holder) {
        this.holder = holder;
    }
}
