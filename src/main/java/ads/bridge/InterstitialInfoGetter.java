package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialInfoGetter implements Function {
    public final ImpressionSource owner;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        InterstitialAd ad = (InterstitialAd) params.get(0);
        return ad.getInfo();
    }

    public InterstitialInfoGetter(ImpressionSource owner) {
        this.owner = owner;
    }
}
