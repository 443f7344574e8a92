/*
 * A call bridge that returns the placement name of the TJPlacementData at argument 0. If owner is
 * null, getClass throws NullPointerException first.
 */
package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementNameGetter implements AdResultReader {
    public final TapjoyAdapter owner;

    public PlacementNameGetter(TapjoyAdapter tapjoyAdapter) {
        this.owner = tapjoyAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        TJPlacementData tJPlacementData = (TJPlacementData) arrayList.get(0);
        this.owner.getClass();
        return tJPlacementData.getPlacementName();
    }
}
