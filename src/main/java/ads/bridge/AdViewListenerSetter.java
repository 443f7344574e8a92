/*
 * Script-callable function that sets the listener given as the second argument on the AdView given
 * as the first, and returns null. Both arguments are cast directly, so an argument of the wrong
 * type throws a ClassCastException.
 */
package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerSetter implements Function {
    public final ProviderOwner owner;

    public AdViewListenerSetter(ProviderOwner owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        AdView adView = (AdView) args.get(0);
        AdListener listener = (AdListener) args.get(1);
        this.owner.getClass();
        adView.setAdListener(listener);
        return null;
    }
}
