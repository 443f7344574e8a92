package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlGetter implements Function
{
    public final CampaignSource owner;

    public ClickUrlGetter(CampaignSource paramCampaignSource)
    {
        owner = paramCampaignSource;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext)
    {
        return ((CampaignEx)paramArrayList.get(0)).getClickURL();
    }
}
