package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeIconExtractor implements Function {
    public final AdMobAdapter source;

    public NativeIconExtractor(AdMobAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((UnifiedNativeAdView) AdEventListener.getArg(args, 0, UnifiedNativeAdView.class)).getIconView();
    }
}
