/*
 * Script-callable function that returns the rendering SDK reported by the ImpressionData passed as
 * the first argument; any other argument type throws a ClassCastException.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class RenderingSdkGetter implements Function {
    public final FairBidAdapterRegistry owner;

    public RenderingSdkGetter(FairBidAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        this.owner.getClass();
        return impressionData.getRenderingSdk();
    }
}
