/*
 * Exposes the Google Mobile Ads SDK to the layer's scripts through three pieces. createHandlers
 * builds the table of hook functions, each owned by this registry. computeName reports the SDK's
 * version string. findClass maps a class name to one of the SDK classes listed in resolveClass.
 * The final overrides delegate to getVersion and resolveClass, so those two public methods hold
 * the actual logic.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.HashMap;

/** Google Mobile Ads: the hook functions scripts call on its objects, and its classes by name. */
public class AdMobAdapter extends BaseAdapterRegistry {
    public AdMobAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Delegates to getVersion, which is not final, while this override is.
        return getVersion();
    }

    public String getVersion() {
        // The version is asked of MobileAds on every call; nothing in this class keeps a copy.
        return MobileAds.getVersionString();
    }

    @Override
    public final HashMap createHandlers() {
        // Every hook function is constructed with this registry as its owner, and a fresh set is
        // built on each call rather than shared between registries.
        return handlersOf(new AdListenerGetter(this),
                new AdListenerResolver(this),
                new AdListenerSetter(this),
                new AdListenerSetter2(this),
                new AdManagerUnitIdGetter(this),
                new AdSizeFunction(this),
                new AdViewVideoControllerFunction(this),
                new AdvertiserViewExtractor(this),
                new AdvertiserViewExtractor2(this),
                new AppInstallBodyGetter(this),
                new AppInstallHeadlineGetter(this),
                new AppOpenLoadCallbackFactory(this),
                new AppOpenResponseInfoGetter(this),
                new CallToActionViewExtractor(this),
                new ContentImageGetter(this),
                new CtaViewGetter(this),
                new ImageViewGetter(this),
                new ImageViewResolver(this),
                new NativeAdPriceQuery(this),
                new NativeAppInstallPriceGetter(this),
                new NativeAppInstallViewMapper(this),
                new NativeBodyViewGetter(this),
                new NativeIconExtractor(this),
                new NativeStoreViewGetter(this),
                new PublisherAdSizeHandler(this),
                new PublisherAdUnitIdFunction(this),
                new RewardItemTypeGetter(this),
                new RewardedMetadataReader(this),
                new StarRatingGetter(this),
                new StarRatingViewResolver(this),
                new StoreViewFunction(this),
                new VideoControllerExtractor(this));
    }

    @Override
    public final Class findClass(String name) {
        // Goes to the one-argument resolveClass below; AdapterHandler's kind 1 calls a
        // two-argument resolveClass on the registry, which is a separate overload.
        return resolveClass(name);
    }

    public Class resolveClass(String name) {
        // The candidates cover the doubleclick, formats and reward packages as well as the
        // admanager, nativead and appopen packages, so a script can name a class from either set;
        // classNamed chooses among these by the given name.
        return classNamed(name,
                AdListener.class,
                AdView.class,
                AdManagerAdView.class,
                AppOpenAd.class,
                PublisherAdView.class,
                NativeAppInstallAdView.class,
                NativeContentAdView.class,
                UnifiedNativeAdView.class,
                NativeAdView.class,
                RewardItem.class,
                RewardedVideoAd.class);
    }
}
