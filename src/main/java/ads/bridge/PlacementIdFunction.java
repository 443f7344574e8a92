/*
 * Returns the placement id of the InMobi AdResponse passed as the first argument. The call context
 * is ignored and the registry is only null-checked.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class PlacementIdFunction implements Function {
    public final InMobiRegistry placementSource;

    public PlacementIdFunction(InMobiRegistry placementSource) {
        this.placementSource = placementSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        InMobiRegistry placementSource = this.placementSource;
        AdResponse adResponse = (AdResponse) arrayList.get(0);
        placementSource.getClass();
        return adResponse.getPlacementId();
    }
}
