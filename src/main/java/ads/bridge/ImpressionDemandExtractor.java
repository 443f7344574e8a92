package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDemandExtractor implements Function {
    public final FairBidAdapterRegistry source;

    public ImpressionDemandExtractor(FairBidAdapterRegistry source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        ImpressionData data = (ImpressionData) args.get(0);
        return data.getDemandSource();
    }
}
