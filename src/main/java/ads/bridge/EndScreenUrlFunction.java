/*
 * Returns the end-screen URL of the CampaignEx passed as the first argument. The call context is
 * ignored and the CampaignSource is only null-checked.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class EndScreenUrlFunction implements Function {
    public final CampaignSource campaignSource;

    public EndScreenUrlFunction(CampaignSource campaignSource) {
        this.campaignSource = campaignSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        CampaignSource campaignSource = this.campaignSource;
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        campaignSource.getClass();
        return campaignEx.getEndScreenUrl();
    }
}
