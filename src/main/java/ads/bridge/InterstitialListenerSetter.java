/*
 * Attaches the InterstitialAdListener at argument 1 to the InterstitialAd at argument 0 and
 * returns null; both arguments must be present and of those types.
 */
package ads.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements AdResultReader {
    public final ProviderOwner owner;
    public InterstitialListenerSetter(final ProviderOwner owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        ((InterstitialAd) args.get(0)).setAdListener((InterstitialAdListener) args.get(1));
        return null;
    }
}
