/*
 * Exposes the SuperAwesome SDK to scripts: three hook functions owned by this registry, the
 * version from the SDK's BuildConfig.VERSION_NAME, and name lookup over SAAd, SABannerAd,
 * SAInterface and SAVideoAd.
 */
package ads.bridge;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.BuildConfig;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAVideoAd;

import java.util.HashMap;

/** SuperAwesome: the hook functions scripts call on its objects, and its classes by name. */
public final class AwesomeAdsHandler extends BaseAdapterRegistry {
    public AwesomeAdsHandler(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // This BuildConfig is the SuperAwesome publisher library's, not the app's, so the value is
        // the SDK's version.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new SaAdSerializer(this),
                new SetBannerListenerFunction(this),
                new VideoListenerResolver(this));
    }

    @Override
    public final Class findClass(String name) {
        return classNamed(name,
                SAAd.class,
                SABannerAd.class,
                SAInterface.class,
                SAVideoAd.class);
    }
}
