package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class AdParameterGetter implements Function
{
    public final FiveAdSource owner;

    public AdParameterGetter(FiveAdSource paramFiveAdSource)
    {
        owner = paramFiveAdSource;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext)
    {
        return ((FiveAdInterface)paramArrayList.get(0)).getAdParameter();
    }
}
