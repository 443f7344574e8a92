/*
 * Bridge function that casts its first argument to the imported AdPayload and returns that
 * payload's ad unit; any other argument type throws ClassCastException.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitExtractor implements Function {

    public final AdUnitHolder holder;

    public AdUnitExtractor(AdUnitHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        AdPayload bid = (AdPayload) args.get(0);
        return bid.adUnit();
    }
}
