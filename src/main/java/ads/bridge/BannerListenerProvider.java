/*
 * Adapts a banner to the function interface: apply returns the ad-show listener of the banner
 * passed as the first argument.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

public final class BannerListenerProvider implements Function {
    public final BannerAdHolder holder;

    public BannerListenerProvider(BannerAdHolder bannerAdHolder) {
        this.holder = bannerAdHolder;
    }

    @Override
    public final Object apply(ArrayList list, CallContext callContext) {
        // The list must hold a Banner at index 0, or get or the cast throws.
        Banner banner = (Banner) list.get(0);
        return banner.getAdShowListener();
    }
}
