package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

/** Returns the name of the {@link Placement} passed as the first argument. */
public final class PlacementNameFunction implements Function {
    public final FairBidAdapterRegistry owner;

    public PlacementNameFunction(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        Placement placement = (Placement) args.get(0);
        return placement.getName();
    }
}
