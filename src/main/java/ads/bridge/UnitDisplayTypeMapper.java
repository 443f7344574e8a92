/*
 * Maps a display type name, given as the first argument, to the matching UnitDisplayType constant.
 * It returns null for any name it does not recognize.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class UnitDisplayTypeMapper implements Function {

    public final Provider holder;

    public UnitDisplayTypeMapper(Provider holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        // The first argument must be a String. A non-String throws ClassCastException here, and
        // null throws NullPointerException at hashCode below.
        String type = (String) args.get(0);
        // Dispatch on the names' hash codes, then confirm with equals
        switch (type.hashCode()) {
            // Each case needs both the hash code and equals to match. A string that only shares a
            // hash code with a known name breaks out of the switch.
            case -2032180703:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.DEFAULT;
                }
                break;
            case -1841345251:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.SQUARE;
                }
                break;
            case -1372958932:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.INTERSTITIAL;
                }
                break;
            case -1201514634:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.VERTICAL;
                }
                break;
            case -77725029:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.LANDSCAPE;
                }
                break;
            case 73622449:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.MRECT;
                }
                break;
            case 543046670:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.REWARDED;
                }
                break;
            case 1951953708:
                if (type.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.BANNER;
                }
                break;
            default:
                break;
        }
        // This is reached for unknown names and hash collisions. Callers get null here, not
        // DEFAULT, so they must choose any fallback type themselves.
        return null;
    }
}
