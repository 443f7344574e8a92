/*
 * Plugs Mintegral (com.mbridge) into the adapter registry. computeName reports its SDK version,
 * createHandlers builds the hook functions scripts use to read campaign data, listeners, URLs,
 * placements and rewards from Mintegral objects, and findClass resolves class names against the
 * listed Mintegral classes. Every handler is constructed with this registry as its owner.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

import java.util.HashMap;

/** Mintegral (com.mbridge): the hook functions scripts call on its objects, and its classes by name. */
public final class CampaignSource extends BaseAdapterRegistry {
    public CampaignSource(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version comes from a static constant in MBConfiguration rather than from a method
        // call.
        return MBConfiguration.SDK_VERSION;
    }

    @Override
    public final HashMap createHandlers() {
        // Each handler is a separate Function bound to this registry. Adding a hook means
        // constructing it here, because a handler that is not listed is never offered to scripts.
        return handlersOf(new AdTypeGetter2(this),
                new BannerListenerSetter4(this),
                new CampaignCreativeMapper(this),
                new CampaignHtmlProvider(this),
                new CampaignIdResolver2(this),
                new CampaignUnitExtractor(this),
                new CampaignZipResolver(this),
                new ClickUrlGetter(this),
                new EndScreenUrlFunction(this),
                new HtmlUrlGetter(this),
                new IconUrlGetter(this),
                new LinkTypeGetter(this),
                new MBridgeSdkProvider(this),
                new NativeVideoTrackingFunction(this),
                new PackageNameGetter(this),
                new PkgSourceGetter(this),
                new PlacementIdFunction2(this),
                new PlacementIdGetter(this),
                new RewardCompleteGetter(this),
                new RewardNameResolver(this),
                new VideoUrlGetter(this));
    }

    @Override
    public final Class findClass(String name) {
        // Lookups are limited to these six classes, so a script can reach CampaignEx, the banner
        // listener and view, ids, the SDK factory and RewardInfo by name, and nothing else of
        // Mintegral.
        return classNamed(name,
                CampaignEx.class,
                BannerAdListener.class,
                MBBannerView.class,
                MBridgeIds.class,
                MBridgeSDKFactory.class,
                RewardInfo.class);
    }
}
