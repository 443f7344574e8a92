/*
 * Bridge function that casts its first argument to FairBid.AdsConfig and returns that config's
 * public store field directly, without a getter.
 */
package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class StoreExtractor implements Function {

    public final FairBidAdapterRegistry holder;

    public StoreExtractor(FairBidAdapterRegistry holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        FairBid.AdsConfig config = (FairBid.AdsConfig) args.get(0);
        return config.store;
    }
}
