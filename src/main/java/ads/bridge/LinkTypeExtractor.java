/*
 * Script function returning the link type of the Mintegral CampaignEx passed as its first
 * argument.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeExtractor implements Function {
    public final MintegralAdapter owner;

    public LinkTypeExtractor(MintegralAdapter mintegralAdapter) {
        this.owner = mintegralAdapter;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // The cast throws when argument 0 is not a CampaignEx.
        return ((CampaignEx) arrayList.get(0)).getLinkType();
    }
}
