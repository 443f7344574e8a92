/*
 * A call bridge that returns the HTML URL of the CampaignEx at argument 0. It ignores callContext
 * and throws NullPointerException if owner is null.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class HtmlUrlGetter implements AdResultReader {
    public final CampaignSource owner;

    public HtmlUrlGetter(CampaignSource campaignHolder) {
        this.owner = campaignHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        this.owner.getClass();
        return campaignEx.getHtmlUrl();
    }
}
