/*
 * Script hook function that attaches the event listener a script passes to the rewarded ad it
 * passes, and returns null.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

/** Sets the event listener of a Yandex rewarded ad. */
public final class RewardedAdListenerBinder implements Function {
    public final ImpressionSource source;

    public RewardedAdListenerBinder(ImpressionSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // The argument order is fixed, with the ad first and the listener second; a value of the
        // wrong type throws ClassCastException.
        RewardedAd ad = (RewardedAd) args.get(0);
        ad.setAdEventListener((RewardedAdEventListener) args.get(1));
        return null;
    }
}
