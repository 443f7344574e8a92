/*
 * Function that reads argument 0 as a `CampaignEx` and returns its icon URL.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class IconUrlGetter implements Function {
    public final CampaignSource owner;

    public IconUrlGetter(CampaignSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        CampaignEx ex = (CampaignEx) arrayList.get(0);
        return ex.getIconUrl();
    }
}
