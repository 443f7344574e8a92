package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

/** Returns the ad size of the {@link BannerAd} passed as the first argument. */
public final class BannerAdSizeFunction implements Function {
    public final InterstitialResponseSource owner;

    public BannerAdSizeFunction(InterstitialResponseSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        BannerAd ad = (BannerAd) AdEventListener.getArgument(args, 0, BannerAd.class);
        return ad.getAdSize();
    }
}
