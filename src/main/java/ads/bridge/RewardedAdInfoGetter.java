package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdInfoGetter implements Function {
    public final YandexAdapter owner;
    public RewardedAdInfoGetter(final YandexAdapter owner) { this.owner = owner; }
    @Override
    public final Object invoke(final ArrayList args, final CallContext ctx) {
        return ((RewardedAd) args.get(0)).getInfo();
    }
}
