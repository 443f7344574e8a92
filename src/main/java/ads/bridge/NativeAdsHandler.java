/*
 * A script function that takes a FairBid MediationManager as its first argument and returns that
 * manager's native ads.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

/** FairBid's native ads, as its mediation manager keeps them. */
public final class NativeAdsHandler implements Function {
    public final FairBidAdapterRegistry owner;

    public NativeAdsHandler(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // Only args[0] is read. An empty list throws IndexOutOfBoundsException, and a value of
        // another type throws ClassCastException.
        return ((MediationManager) args.get(0)).getNativeAds();
    }
}
