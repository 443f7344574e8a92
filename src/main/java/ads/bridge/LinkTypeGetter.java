/*
 * Function that returns getLinkType() of the CampaignEx passed as the first argument; an empty
 * argument list makes args.get throw IndexOutOfBoundsException.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeGetter implements Function {

    public final CampaignSource source;

    public LinkTypeGetter(CampaignSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        return campaignEx.getLinkType();
    }
}
