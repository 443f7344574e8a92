package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

/** Returns the click-through of the VAST {@link Companion} passed as the first argument. */
public final class CompanionClickThroughFunction implements Function {
    public final HyBidAdapter owner;

    public CompanionClickThroughFunction(HyBidAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        Companion companion = (Companion) args.get(0);
        return companion.getCompanionClickThrough();
    }
}
