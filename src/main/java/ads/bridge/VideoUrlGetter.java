/*
 * Script function that casts the first argument to CampaignEx and returns its getVideoUrlEncode()
 * value. An empty list or a wrong type throws before the owner null check.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class VideoUrlGetter implements Function {
    public final CampaignSource owner;

    public VideoUrlGetter(CampaignSource owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        this.owner.getClass();
        return campaign.getVideoUrlEncode();
    }
}
