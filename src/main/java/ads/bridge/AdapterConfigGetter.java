/*
 * Script function that casts the first argument to MediationConfig and returns its adapter
 * configurations.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class AdapterConfigGetter implements Function {
    public final FairBidAdapterRegistry owner;

    public AdapterConfigGetter(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        // The cast is direct, so an empty list or a value of another type throws before the owner
        // is null-checked.
        MediationConfig config = (MediationConfig) args.get(0);
        this.owner.getClass();
        return config.getAdapterConfigurations();
    }
}
