package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

/** Returns the ad content of the {@link InneractiveAdSpot} passed as the first argument. */
public final class InneractiveAdContentFunction implements Function {
    public final Provider owner;

    public InneractiveAdContentFunction(Provider owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return spot.getAdContent();
    }
}
