/*
 * Bridge function that takes an AppLovin ad as its first argument and returns, as a boxed Boolean,
 * whether that ad reports itself as a video ad.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AdVideoCheck implements Function {

    public final ZoneAdapter owner;

    public AdVideoCheck(ZoneAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        this.owner.getClass();
        return Boolean.valueOf(appLovinAd.isVideoAd());
    }
}
