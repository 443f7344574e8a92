/*
 * Bridge Function whose evaluate casts the first call argument to AdView through
 * AdEventListener.castArgument and returns that view's video controller to the caller.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewVideoControllerFunction implements Function {
    public final AdMobAdapter owner;

    public AdViewVideoControllerFunction(AdMobAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object evaluate(ArrayList args, CallContext context) {
        AdView adView = (AdView) AdEventListener.castArgument(args, 0, AdView.class);
        return adView.getVideoController();
    }
}
