/*
 * Script-callable Function that returns the session held by the FairBid MediationManager passed as
 * its first argument.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

/** FairBid's current session, as its mediation manager keeps it. */
public final class SessionHandler implements Function {
    public final FairBidAdapterRegistry owner;

    public SessionHandler(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // An empty list or a first argument of another type throws here. The context is not read.
        return ((MediationManager) args.get(0)).getSession();
    }
}
