/*
 * Returns the placement id of the CampaignEx passed as the first argument.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class PlacementIdFunction2 implements Function {
    public final CampaignSource source;
    public PlacementIdFunction2(CampaignSource source) { this.source = source; }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { CampaignEx ad = (CampaignEx) a.get(0); return ad.getPlacementId(); }
}
