/*
 * Bridge function that casts argument 0 to a Vungle Advertisement and returns its campaign. An
 * empty list makes get(0) throw IndexOutOfBoundsException.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class CampaignExtractor
        implements BridgeFunction {

    public final VungleAdapter helper;

    public CampaignExtractor(VungleAdapter campaignSource) {
        this.helper = campaignSource;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((Advertisement)arrayList.get(0)).getCampaign();
    }
}
