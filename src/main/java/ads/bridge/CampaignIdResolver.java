/*
 * Resolves a call by casting the first argument to a FairBid ImpressionData and returning its
 * campaign id. getClass on the helper field throws if that field is null.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CampaignIdResolver implements Function {
    public final FairBidAdapterRegistry impressionSource;

    public CampaignIdResolver(FairBidAdapterRegistry fairBidImpressionHelper) {
        this.impressionSource = fairBidImpressionHelper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        this.impressionSource.getClass();
        return impressionData.getCampaignId();
    }
}
