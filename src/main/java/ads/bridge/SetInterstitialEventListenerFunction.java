/*
 * Attaches an interstitial event listener to an interstitial ad; both come from the argument list.
 */
package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class SetInterstitialEventListenerFunction implements Function {
    public final ImpressionSource source;
    public SetInterstitialEventListenerFunction(ImpressionSource source) { this.source = source; }

    /**
     * Argument 0 must be the ad and argument 1 the listener; the function always returns null.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { InterstitialAd ad = (InterstitialAd) a.get(0); InterstitialAdEventListener l = (InterstitialAdEventListener) a.get(1); ad.setAdEventListener(l); return null; }
}
