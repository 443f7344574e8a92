/*
 * Script hook function: given a FairBid mediation manager as its first argument, it returns that
 * manager's placements handler.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

/** FairBid's placements handler, from its mediation manager. */
public final class PlacementsHandlerGetter implements Function {
    public final FairBidAdapterRegistry owner;

    public PlacementsHandlerGetter(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // Only argument 0 is read, and it must be a MediationManager or the cast throws.
        return ((MediationManager) args.get(0)).getPlacementsHandler();
    }
}
