package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class CreativeIdGetter implements Function
{
    public final ResourceSource owner;

    public CreativeIdGetter(ResourceSource paramResourceSource)
    {
        owner = paramResourceSource;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext)
    {
        return ((InterstitialAdBase)paramArrayList.get(0)).getCreativeId();
    }
}
