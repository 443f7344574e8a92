package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class MarkupTypeResolver implements Function {
    public final InMobiRegistry wrapped;

    public MarkupTypeResolver(InMobiRegistry wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        int index = 0;
        String name = (String) args.get(0);
        int hashCode = name.hashCode();
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856
                        && name.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (name.equals(StringFog.decrypt("", ""))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (!name.equals(StringFog.decrypt("", ""))) {
            index = -1;
        }
        return index != 0
                ? index != 1 ? index != 2 ? null : AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN
                : AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON : AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }
}
