package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdGetter implements Function
{
    public final MintegralAdapter owner;

    public CampaignIdGetter(MintegralAdapter paramMintegralAdapter)
    {
        owner = paramMintegralAdapter;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext)
    {
        return ((CampaignEx)paramArrayList.get(0)).getId();
    }
}
