/*
 * Function that reads the creative id from the CampaignEx passed as the first argument; the holder
 * is only stored and the call context is ignored.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignCreativeMapper implements Function {
    public final CampaignSource holder;

    public CampaignCreativeMapper(CampaignSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        // A missing first argument or one of another type throws from the list access or the cast.
        CampaignEx campaign = (CampaignEx) arguments.get(0);
        return campaign.getCreativeId();
    }
}
