/*
 * Registers the Mintegral SDK with the bridge. The SDK's version constant serves as the registry's
 * computed name. createHandlers gathers eight function objects, each bound to this registry,
 * through handlersOf. findClass passes a requested name, together with a fixed set of five SDK
 * classes, to classNamed.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.HashMap;

/** Mintegral (com.mintegral): the hook functions scripts call on its objects, and its classes by name. */
public final class MintegralAdapter extends BaseAdapterRegistry {
    /**
     * The name is passed unchanged to BaseAdapterRegistry.
     */
    public MintegralAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The linked SDK's version string is returned, not a name of this class.
        return MTGConfiguration.SDK_VERSION;
    }

    @Override
    public final HashMap createHandlers() {
        // Fresh handler objects are built on every call, and each one holds this registry as its
        // owner.
        return handlersOf(new AdvIdResolver(this),
                new CampaignGetter(this),
                new CampaignIdGetter(this),
                new IconUrlGetter2(this),
                new LinkTypeExtractor(this),
                new MintegralSdkSupplier(this),
                new MtgBannerBinder(this),
                new PackageNameProvider(this));
    }

    @Override
    public final Class findClass(String name) {
        // Only these five classes are offered for lookup by name.
        return classNamed(name,
                CampaignEx.class,
                BannerAdListener.class,
                MIntegralSDKFactory.class,
                MTGBannerView.class,
                MTGRewardVideoActivity.class);
    }
}
