/*
 * Script hook function: given a FairBid cached ad as its first argument, it returns that ad's
 * payout.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.abstr.CachedAd;

import java.util.ArrayList;

/** The payout of an ad FairBid has cached. */
public final class PayoutHandler implements Function {
    public final FairBidAdapterRegistry owner;

    public PayoutHandler(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // A first argument of another type throws ClassCastException; the call context is not
        // read.
        return ((CachedAd) args.get(0)).getPayout();
    }
}
