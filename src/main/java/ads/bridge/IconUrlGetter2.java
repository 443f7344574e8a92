/*
 * Script function that casts the first argument to CampaignEx and returns its icon URL. An empty
 * list or a wrong type throws before the owner null check.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class IconUrlGetter2 implements Function {
    public final MintegralAdapter owner;

    public IconUrlGetter2(MintegralAdapter owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        this.owner.getClass();
        return campaign.getIconUrl();
    }
}
