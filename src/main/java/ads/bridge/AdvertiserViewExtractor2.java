/*
 * Function that fetches a NativeAdView as the first argument through the type-checked getArgument
 * and returns its advertiser view; owner and the call context play no part in the result.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class AdvertiserViewExtractor2 implements Function {
    public final AdMobAdapter owner;

    public AdvertiserViewExtractor2(AdMobAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList<Object> args, CallContext listener) {
        return ((NativeAdView) AdEventListener.getArgument(args, 0,
                NativeAdView.class)).getAdvertiserView();
    }
}
