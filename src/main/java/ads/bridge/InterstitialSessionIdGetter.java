package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialSessionIdGetter implements Function {
    public final ResourceSource holder;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        InterstitialAdBase ad = (InterstitialAdBase) params.get(0);
        return ad.getSessionId();
    }

    public InterstitialSessionIdGetter(ResourceSource holder) {
        this.holder = holder;
    }
}
