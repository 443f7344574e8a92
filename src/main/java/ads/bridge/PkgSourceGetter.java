/*
 * Script-callable function that returns the package source of the CampaignEx passed as the first
 * argument. The call context and any further arguments are ignored.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class PkgSourceGetter implements Function {
    public final CampaignSource owner;

    public PkgSourceGetter(CampaignSource owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        this.owner.getClass();
        return campaignEx.getPkgSource();
    }
}
