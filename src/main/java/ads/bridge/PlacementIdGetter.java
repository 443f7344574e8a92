/*
 * Function that reads argument 0 as an `MBridgeIds` and returns its placement id.
 */
package ads.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class PlacementIdGetter implements Function
{
    public final CampaignSource owner;

    public PlacementIdGetter(CampaignSource paramCampaignSource)
    {
        owner = paramCampaignSource;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext)
    {
        return ((MBridgeIds)paramArrayList.get(0)).getPlacementId();
    }
}
