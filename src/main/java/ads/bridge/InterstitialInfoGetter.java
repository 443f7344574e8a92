package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialInfoGetter implements Function {
    public final YandexAdapter owner;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        InterstitialAd ad = (InterstitialAd) params.get(0);
        return ad.getInfo();
    }

    public InterstitialInfoGetter(YandexAdapter owner) {
        this.owner = owner;
    }
}
