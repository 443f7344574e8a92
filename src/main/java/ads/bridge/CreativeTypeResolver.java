/*
 * Maps a creative-type name, passed as the first script argument, to an InMobi
 * AdUnit.AdCreativeType constant, and returns null for any name it does not recognise.
 */
package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CreativeTypeResolver implements Function {
    public final InMobiRegistry owner;

    public CreativeTypeResolver(InMobiRegistry inMobiAdapter) {
        this.owner = inMobiAdapter;
    }

    @Override // ads.bridge.Function
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        String str = (String) arrayList.get(0);
        char c = 65535;
        int hashCode = str.hashCode();
        // The hash comparison picks a candidate name and equals confirms it, so a different string
        // with a colliding hash leaves c at 65535 and yields null.
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode == 235669401 && str.equals(StringFog.decrypt("", ""))) {
                    c = 0;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                c = 1;
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            c = 2;
        }
        // Selectors 0, 1 and 2 map to the unknown, video and display creative types.
        if (c == 0) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        if (c != 1) {
            return c != 2 ? null : AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
    }
}
