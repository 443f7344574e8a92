package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class StarRatingGetter implements Function {
    public final AdMobAdapter holder;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        NativeAdView adView = (NativeAdView) AdEventListener.getTypedElement(params, 0, NativeAdView.class);
        return adView.getStarRatingView();
    }

    public StarRatingGetter(AdMobAdapter holder) {
        this.holder = holder;
    }
}
