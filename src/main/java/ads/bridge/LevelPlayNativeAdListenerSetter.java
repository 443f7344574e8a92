package ads.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

/**
 * Sets the {@link LevelPlayNativeAdListener} passed as the second argument on
 * the {@link LevelPlayNativeAd} passed as the first argument.
 */
public final class LevelPlayNativeAdListenerSetter implements Function {
    public final ImpressionHolder owner;

    public LevelPlayNativeAdListenerSetter(ImpressionHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) args.get(0);
        LevelPlayNativeAdListener listener = (LevelPlayNativeAdListener) args.get(1);
        nativeAd.setListener(listener);
        return null;
    }
}
