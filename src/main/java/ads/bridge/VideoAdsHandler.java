package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

/** FairBid's video (rewarded) ads, as its mediation manager keeps them. */
public final class VideoAdsHandler implements Function {
    public final FairBidAdapterRegistry owner;

    public VideoAdsHandler(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((MediationManager) args.get(0)).getVideoAds();
    }
}
