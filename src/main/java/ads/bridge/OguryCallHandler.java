/*
 * A script function that sets args[1] as the listener of the Ogury interstitial ad given in
 * args[0].
 */
package ads.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

/** Sets the listener of an Ogury interstitial (the rewarded one has RewardedListenerSetter). */
public final class OguryCallHandler implements Function {
    public final OguryAdapter owner;

    public OguryCallHandler(OguryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // A wrong type in either argument throws ClassCastException before any listener is set.
        OguryInterstitialAd ad = (OguryInterstitialAd) args.get(0);
        ad.setListener((OguryInterstitialAdListener) args.get(1));
        // The script receives null, since the call is made only for its side effect.
        return null;
    }
}
