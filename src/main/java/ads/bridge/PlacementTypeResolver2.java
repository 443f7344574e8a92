/*
 * Maps a placement-type string to a HyprMX PlacementType in two stages. First a hash switch,
 * confirmed by equals against a decoded constant, picks an index from 0 to 3, or -1 for no match.
 * Then the index picks the enum value.
 */
package ads.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeResolver2 implements Function {
    public final HyprHost adManager;

    public PlacementTypeResolver2(HyprHost adManager) {
        this.adManager = adManager;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        int index = 0;
        // A non-String argument fails with a ClassCastException, and a null argument fails with a
        // NullPointerException at hashCode.
        String placementType = (String) args.get(0);
        // A string whose hash matches a case but whose text differs gets -1, just like a string
        // whose hash matches no case.
        switch (placementType.hashCode()) {
            case -1617199657:
                index = placementType.equals(StringFog.decrypt("", "")) ? 2 : -1;
                break;
            case -1372958932:
                index = placementType.equals(StringFog.decrypt("", "")) ? 1 : -1;
                break;
            case -65580248:
                index = placementType.equals(StringFog.decrypt("", "")) ? 3 : -1;
                break;
            case 543046670:
                index = placementType.equals(StringFog.decrypt("", "")) ? 0 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // The indices 0, 1, 2 and 3 give REWARDED, INTERSTITIAL, INVALID and NOT_INITIALIZED. Any
        // other index, including -1, returns null.
        switch (index) {
            case 0:
                return PlacementType.REWARDED;
            case 1:
                return PlacementType.INTERSTITIAL;
            case 2:
                return PlacementType.INVALID;
            case 3:
                return PlacementType.NOT_INITIALIZED;
            default:
                return null;
        }
    }
}
