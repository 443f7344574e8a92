/*
 * Returns the ad zip of the CampaignEx given as the first argument. A null helper throws at
 * getClass, and a non-CampaignEx argument throws ClassCastException.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignZipResolver implements Function {
    public final CampaignSource zipSource;

    public CampaignZipResolver(CampaignSource mbCampaignHelper) {
        this.zipSource = mbCampaignHelper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        this.zipSource.getClass();
        return campaignEx.getAdZip();
    }
}
