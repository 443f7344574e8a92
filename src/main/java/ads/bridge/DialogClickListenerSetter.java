/*
 * Function that sets a click listener on an interstitial ad dialog. It expects the dialog first
 * and the listener second in the argument list, and keeps the holder only as a field.
 */
package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

public final class DialogClickListenerSetter implements Function {
    public final ZoneAdapter holder;

    public DialogClickListenerSetter(ZoneAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) arguments.get(0);
        AppLovinAdClickListener listener = (AppLovinAdClickListener) arguments.get(1);
        dialog.setAdClickListener(listener);
        // Returns null because the call exists only for its side effect on the dialog.
        return null;
    }
}
