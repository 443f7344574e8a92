package ads.bridge;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeResolver implements Function {
    public final InMobiRegistry wrapped;

    public PlacementTypeResolver(InMobiRegistry wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        int index = 0;
        String name = (String) args.get(0);
        int hashCode = name.hashCode();
        if (hashCode != -1097819034) {
            if (hashCode != 1554700484
                    || !name.equals(StringFog.decrypt("", ""))) {
                index = -1;
            }
        } else if (name.equals(StringFog.decrypt("", ""))) {
            index = 1;
        } else {
            index = -1;
        }
        return index != 0 ? index != 1 ? null : AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN
                : AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }
}
