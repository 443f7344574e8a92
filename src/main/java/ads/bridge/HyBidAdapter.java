/*
 * Binds the Verve HyBid SDK into the BaseAdapterRegistry scheme. computeName reports the SDK's own
 * version, createHandlers builds one handler object per hook, each given this registry, and
 * findClass resolves a name against a fixed list of HyBid and VAST model classes. All three
 * methods lean on helpers inherited from BaseAdapterRegistry (handlersOf, classNamed), so this
 * subclass only supplies the HyBid-specific inputs.
 */
package ads.bridge;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import java.util.HashMap;

/** Verve HyBid: the hook functions scripts call on its objects, and its classes by name. */
public final class HyBidAdapter extends BaseAdapterRegistry {
    /**
     * The name is only passed on to the superclass; this class keeps no copy of its own.
     */
    public HyBidAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Asked of the HyBid SDK at each call, so it gives the version of the SDK linked into the
        // app, not the constructor's name.
        return HyBid.getHyBidVersion();
    }

    @Override
    public final HashMap createHandlers() {
        // Each handler is built with this registry as its owner, and a new HyBid hook must be
        // constructed here to reach handlersOf at all.
        return handlersOf(new AdParamsExtractor(this),
                new AppTokenFunction(this),
                new AssetExtractor(this),
                new AssetUrlExtractor(this),
                new ClickThroughExtractor(this),
                new CompanionClickThroughFunction(this),
                new CreativeDataExtractor(this),
                new CreativeTypeExtractor(this),
                new CreativesMapper(this),
                new EndCardRedirectExtractor(this),
                new InLineCreativesResolver(this),
                new MediaFileTextFunction(this),
                new StaticResourceTextGetter(this),
                new StringFieldFunction(this),
                new VastCreativesProvider(this),
                new VideoClicksExtractor(this),
                new VideoRedirectUrlGetter(this),
                new VideoRewardedCheck(this),
                new VideoUrlsExtractor(this),
                new ZoneIdGetter(this));
    }

    @Override
    public final Class findClass(String name) {
        // These twelve classes are the only candidates handed to classNamed, so a VAST model class
        // a handler needs by name has to be added here.
        return classNamed(name,
                HyBid.class,
                AdData.class,
                VideoAd.class,
                Companion.class,
                InLine.class,
                MediaFile.class,
                StaticResource.class,
                VastAdSource.class,
                VideoClicks.class,
                Wrapper.class,
                CreativeParams.class,
                AdParams.class);
    }
}
