/*
 * A script function that asks a FairBid AdapterPool, passed as the first argument, for the adapter
 * of the network named by the second argument.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.adapter.AdapterPool;

import java.util.ArrayList;

/** FairBid's adapter of the named network, from its adapter pool. */
public final class NetworkAdapterHandler implements Function {
    public final FairBidAdapterRegistry owner;

    public NetworkAdapterHandler(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // args[0] must be an AdapterPool and args[1] a String. Otherwise the cast or get throws
        // back to the caller.
        return ((AdapterPool) args.get(0)).getNetworkAdapter((String) args.get(1));
    }
}
