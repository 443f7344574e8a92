/*
 * A call bridge that takes a PresageInterstitial and a PresageInterstitialCallback from arguments
 * 0 and 1 and sets the callback on the interstitial, then returns null.
 */
package ads.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

public final class InterstitialCallbackSetter implements AdResultReader {
    public final PresageAdapter owner;

    public InterstitialCallbackSetter(PresageAdapter presageAdapter) {
        this.owner = presageAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // The arguments are cast without checks. A wrong type throws ClassCastException, and a
        // list shorter than two throws IndexOutOfBoundsException.
        PresageInterstitial presageInterstitial = (PresageInterstitial) arrayList.get(0);
        PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) arrayList.get(1);
        this.owner.getClass();
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        return null;
    }
}
