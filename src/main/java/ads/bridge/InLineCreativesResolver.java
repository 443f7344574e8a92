/*
 * Returns the creatives of the VAST InLine element passed as the first argument. getClass throws
 * first if the helper field is null.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InLineCreativesResolver implements Function {
    public final HyBidAdapter creativeSource;

    public InLineCreativesResolver(HyBidAdapter vastAdHelper) {
        this.creativeSource = vastAdHelper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        InLine inLine = (InLine) arrayList.get(0);
        this.creativeSource.getClass();
        return inLine.getCreatives();
    }
}
