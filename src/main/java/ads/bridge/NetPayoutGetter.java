/*
 * Bridge function that casts argument 0 to a FairBid ImpressionData and returns its net payout.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class NetPayoutGetter implements Function {
    public final FairBidAdapterRegistry owner;

    public NetPayoutGetter(FairBidAdapterRegistry fairBidAdapterRegistry) {
        this.owner = fairBidAdapterRegistry;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        ImpressionData data = (ImpressionData) arrayList.get(0);
        return data.getNetPayout();
    }
}
