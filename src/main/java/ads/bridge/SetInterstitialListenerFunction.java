/*
 * Sets the FairBid interstitial listener through the static Interstitial.setInterstitialListener.
 */
package ads.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class SetInterstitialListenerFunction implements Function {
    public final FairBidAdapterRegistry source;
    public SetInterstitialListenerFunction(FairBidAdapterRegistry source) { this.source = source; }

    /**
     * The listener comes from the first argument, and the function always returns null.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { InterstitialListener l = (InterstitialListener) a.get(0); Interstitial.setInterstitialListener(l); return null; }
}
