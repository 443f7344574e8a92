/*
 * A Function that sets the BidMachine InterstitialListener given as the second argument on the
 * InterstitialAd given as the first. It returns null because the call produces no value.
 */
package ads.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerBinder implements Function {
    public final AdSource owner;

    public InterstitialListenerBinder(final AdSource source) {
        this.owner = source;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        ((InterstitialAd) arrayList.get(0)).setListener((InterstitialListener) arrayList.get(1));
        return null;
    }
}
