/*
 * Registry for the Smaato SDK that scripts reach by name. It reports the SDK's version, builds the
 * map of hook functions that scripts call on Smaato objects, and resolves a fixed set of the SDK's
 * class names for scripts. Each hook is built with this registry as its owner, so the hooks can
 * reach it when they run. The classes cover banner, interstitial, rewarded and VAST video types.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.ng.models.Ad;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.HashMap;

/** Smaato: the hook functions scripts call on its objects, and its classes by name. */
public final class ResourceSource extends BaseAdapterRegistry {
    public ResourceSource(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version is read from the SDK each time this runs; the registry's name comes
        // separately, through the constructor.
        return SmaatoSdk.getVersion();
    }

    @Override
    public final HashMap createHandlers() {
        // Forty-two hooks, one instance of each class, all owned by this registry. A hook that a
        // script calls must be listed here; leaving one out means that script cannot reach it.
        return handlersOf(new AdIconUrlGetter(this),
                new AdIdExtractor(this),
                new AdSourceNameReader(this),
                new AdSpaceIdQuery(this),
                new ApiResponseBodyGetter(this),
                new BannerCreativeIdFunction(this),
                new BannerEventListenerBinder(this),
                new BrandAdQuery(this),
                new BundleIdProvider(this),
                new CampaignIdFunction(this),
                new ClickTrackingExtractor(this),
                new ClickTrackingExtractor2(this),
                new ClickUrlGetter2(this),
                new CompanionClickThroughGetter(this),
                new CreativeIdExtractor(this),
                new CreativeIdFunction(this),
                new CreativeIdFunction2(this),
                new CreativeIdGetter(this),
                new CustomCtaGetter(this),
                new EndCardChecker(this),
                new EndCardExtractor(this),
                new EndCardGetter(this),
                new FullScreenClickabilityFunction(this),
                new HtmlSkipOffsetQuery(this),
                new ImpressionUrlsExtractor(this),
                new InterstitialListenerBinder2(this),
                new InterstitialSessionIdGetter(this),
                new NativeCloseDelayExtractor(this),
                new RewardedListenerHandler(this),
                new RewardedSkipOffsetQuery(this),
                new ScenarioDataExtractor(this),
                new SkipOffsetGetter(this),
                new SmaatoClickUrlGetter(this),
                new StaticResourcesFunction(this),
                new VastBeaconUriGetter(this),
                new VastCompanionGetter(this),
                new VastCreativeIdExtractor(this),
                new VastFunction(this),
                new VastObjectExtractor(this),
                new VastScenarioGetter(this),
                new VastScenarioHandler(this),
                new VideoSkipOffsetExtractor(this));
    }

    @Override
    public final Class findClass(String name) {
        // Resolves the requested name against these eighteen SDK types, among them the rewarded
        // listener interfaces and the VAST scenario, beacon and click models.
        return classNamed(name,
                BannerView.class,
                AdPresenter.class,
                InterstitialAdPresenter.class,
                ApiAdResponse.class,
                AdResponse.class,
                InterstitialAdBase.class,
                Ad.class,
                EventListener.class,
                RewardedAdEventListenerNotifications.class,
                InterstitialVideoAdPresenter.class,
                VastParsingResult.class,
                VastBeacon.class,
                VastCompanionScenario.class,
                VastMediaFileScenario.class,
                VastScenario.class,
                VastScenarioCreativeData.class,
                VastScenarioResourceData.class,
                VideoClicks.class);
    }
}
