/*
 * Bridge function that installs an interaction listener on a PAGBannerAd. Argument 0 is the banner
 * and argument 1 is the listener; both are cast directly, so a shorter list or other types throw.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.ArrayList;

public final class BannerListenerSetter3 implements Function {
    public final BannerListenerSource owner;

    public BannerListenerSetter3(BannerListenerSource listenerSource) {
        this.owner = listenerSource;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        PAGBannerAd ad = (PAGBannerAd) arrayList.get(0);
        PAGBannerAdInteractionListener listener = (PAGBannerAdInteractionListener) arrayList.get(1);
        ad.setAdInteractionListener(listener);
        // Returns null because the call is made only for its side effect.
        return null;
    }
}
