/*
 * Script function that casts its first argument to an MBridge CampaignEx and returns getAdHtml; a
 * missing or wrongly typed argument makes the get or the cast throw.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignHtmlProvider implements Function {
    public final CampaignSource owner;

    public CampaignHtmlProvider(CampaignSource campaignSource) {
        this.owner = campaignSource;
    }

    @Override // ads.bridge.Function
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        return campaignEx.getAdHtml();
    }
}
