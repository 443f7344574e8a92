/*
 * Script-callable function that returns the ad space id of the InterstitialAdBase passed as its
 * first argument; adSource only gets a null check.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class AdSpaceIdQuery implements Function {
    public final ResourceSource adSource;

    public AdSpaceIdQuery(ResourceSource coreAdapter) {
        this.adSource = coreAdapter;
    }

    @Override
    public final Object run(ArrayList args, CallContext context) {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) args.get(0);
        this.adSource.getClass();
        return interstitialAdBase.getAdSpaceId();
    }
}
