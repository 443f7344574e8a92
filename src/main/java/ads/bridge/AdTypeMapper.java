/*
 * Maps an ad type name, given as the first argument, to a FairBid Constants.AdType value: four
 * known names give UNKNOWN, BANNER, INTERSTITIAL or REWARDED, and any other string gives null.
 */
package ads.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdTypeMapper implements Function {
    public final FairBidAdapterRegistry source;
    public AdTypeMapper(FairBidAdapterRegistry source) { this.source = source; }

    @Override
    public Object invoke(ArrayList a, CallContext c) {
        // Index 0 survives only when the 433141802 branch matches, which yields UNKNOWN; -1 marks
        // a string that matched no name.
        int index = 0;
        // A null first argument throws NullPointerException at hashCode below.
        String type = (String) a.get(0);
        // match the type name by hash first, then by the decoded name
        int hashCode = type.hashCode();
        // The hash only picks a candidate; equals then confirms it, so a different string with the
        // same hash still ends at -1.
        if (hashCode != -1372958932) {
            if (hashCode != 433141802) {
                if (hashCode != 543046670) {
                    if (hashCode == 1951953708 && type.equals(StringFog.decrypt("", ""))) {
                        index = 1;
                    } else {
                        index = -1;
                    }
                } else if (type.equals(StringFog.decrypt("", ""))) {
                    index = 3;
                } else {
                    index = -1;
                }
            } else if (!type.equals(StringFog.decrypt("", ""))) {
                index = -1;
            }
        } else if (type.equals(StringFog.decrypt("", ""))) {
            index = 2;
        } else {
            index = -1;
        }
        // Trace: 0 gives UNKNOWN, 1 BANNER, 2 INTERSTITIAL, 3 REWARDED, and -1 fails every test
        // and returns null.
        return index != 0
                ? index != 1 ? index != 2 ? index != 3 ? null : Constants.AdType.REWARDED : Constants.AdType.INTERSTITIAL
                : Constants.AdType.BANNER : Constants.AdType.UNKNOWN;
    }
}
