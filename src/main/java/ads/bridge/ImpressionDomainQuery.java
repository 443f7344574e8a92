/*
 * Script-callable function that returns the advertiser domain of the ImpressionData in the first
 * argument; the owner only gets a null check.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDomainQuery implements Function {

    public final FairBidAdapterRegistry owner;

    public ImpressionDomainQuery(FairBidAdapterRegistry fairBidAdapter) {
        this.owner = fairBidAdapter;
    }

    @Override
    public final Object run(ArrayList args, CallContext context) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        this.owner.getClass();
        return impressionData.getAdvertiserDomain();
    }
}
