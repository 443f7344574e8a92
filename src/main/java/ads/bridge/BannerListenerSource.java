/*
 * Plugs Pangle into the adapter registry. computeName reports the running Pangle SDK's version,
 * createHandlers builds the hook functions scripts may call on Pangle objects, and findClass looks
 * names up among a fixed set of Pangle classes. Each handler gets this registry as its owner.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.HashMap;

/** Pangle: the hook functions scripts call on its objects, and its classes by name. */
public final class BannerListenerSource extends BaseAdapterRegistry {
    public BannerListenerSource(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version string comes straight from PAGSdk at call time, so it follows whichever
        // Pangle SDK is linked into the app.
        return PAGSdk.getSDKVersion();
    }

    @Override
    public final HashMap createHandlers() {
        // Each hook is constructed with this registry, so every handler can reach back to the
        // network it belongs to.
        return handlersOf(new AppIdHandler(this),
                new BannerListenerBinder(this),
                new BannerListenerSetter3(this),
                new RewardItemAmountFunction(this),
                new RewardNameFunction(this),
                new TtConfigDataGetter(this),
                new TtInsertImageResolver(this));
    }

    @Override
    public final Class findClass(String name) {
        // Only the classes passed here are candidates, so a script asking for any other Pangle
        // class by name is not resolved through this registry.
        return classNamed(name,
                TTAdConfig.class,
                PAGBannerAd.class,
                PAGBannerAdInteractionListener.class,
                PAGBannerAdWrapperListener.class,
                PAGRewardItem.class,
                BannerExpressView.class);
    }
}
