/*
 * Returns the listener currently attached to the TJPlacement passed as the first argument.
 * getClass throws first if the helper field is null.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementListenerResolver implements Function {
    public final TapjoyAdapter placementSource;

    public PlacementListenerResolver(TapjoyAdapter tapJoyPlacementHelper) {
        this.placementSource = tapJoyPlacementHelper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        TJPlacement tJPlacement = (TJPlacement) arrayList.get(0);
        this.placementSource.getClass();
        return tJPlacement.getListener();
    }
}
