package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

/** FairBid's mediation config (whose adapter configurations AdapterConfigGetter reads), from its mediation manager. */
public final class ConfigHandler implements Function {
    public final FairBidAdapterRegistry owner;

    public ConfigHandler(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((MediationManager) args.get(0)).getMediationConfig();
    }
}
