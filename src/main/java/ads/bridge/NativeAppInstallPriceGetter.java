package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallPriceGetter implements Function {
    public final AdMobAdapter holder;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) AdEventListener.getTypedElement(params, 0, NativeAppInstallAdView.class);
        return adView.getPriceView();
    }

    public NativeAppInstallPriceGetter(AdMobAdapter holder) {
        this.holder = holder;
    }
}
