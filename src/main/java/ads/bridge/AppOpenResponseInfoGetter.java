package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenResponseInfoGetter
        implements Function {
    public final AdMobAdapter owner;

    public AppOpenResponseInfoGetter(AdMobAdapter paramAdMobAdapter) {
        this.owner = paramAdMobAdapter;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext) {
        return ((AppOpenAd) AdEventListener.getArg(paramArrayList, 0, AppOpenAd.class)).getResponseInfo();
    }
}
