/*
 * Exposes Amazon Publisher Services to scripts: the hook table, the version from
 * AdRegistration.getVersion, and name lookup over four APS and DTB classes. Besides thirteen hooks
 * passed to handlersOf, two TaskFactory functions are added by hand.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBFetchFactory;

import java.util.HashMap;

/** Amazon Publisher Services: the hook functions scripts call on its objects, and its classes by name. */
public final class AmazonAdapter extends BaseAdapterRegistry {
    public AmazonAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return AdRegistration.getVersion();
    }

    @Override
    public final HashMap createHandlers() {
        HashMap handlers = handlersOf(new AdSizeTypeExtractor(this),
                new AmazonFetcherProvider(this),
                new ApsAdLoaderExtractor(this),
                new ApsAdRequestGetter(this),
                new ApsAdSlotUuidFunction(this),
                new CridGetter(this),
                new DtbAdsGetter(this),
                new DtbRenderingExtractor(this),
                new InterstitialChecker(this),
                new PricePointsGetter(this),
                new RenderingMapExtractor(this),
                new SlotUuidGetter(this),
                new VideoParamsQuery(this));
        // Both TaskFactory instances share one class, so the kind is appended to the key: kind 0
        // is stored as "TaskFactory0" and kind 1 as "TaskFactory1"; without the suffix the second
        // put would replace the first.
        for (int kind = 0; kind < 2; kind++) {
            Function function = new TaskFactory(this, kind);
            handlers.put(function.getClass().getSimpleName() + kind, function);
        }
        // The map from handlersOf has to accept these puts, since entries are added after it is
        // built.
        return handlers;
    }

    @Override
    public final Class findClass(String name) {
        return classNamed(name,
                ApsAd.class,
                DTBAdResponse.class,
                DTBAdSize.class,
                DTBFetchFactory.class);
    }
}
