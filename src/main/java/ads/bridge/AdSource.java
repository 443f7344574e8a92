/*
 * Exposes the BidMachine SDK to scripts through nine hook functions owned by this registry,
 * reports BidMachine.VERSION as its version, and resolves class names against the BidMachine and
 * adcom classes listed.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.adcom.Ad.Video;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BidMachine;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.HashMap;

/** BidMachine: the hook functions scripts call on its objects, and its classes by name. */
public final class AdSource extends BaseAdapterRegistry {
    public AdSource(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return BidMachine.VERSION;
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new AdBundleFunction(this),
                new AdomainGetter(this),
                new AdsTypeNameExtractor(this),
                new BannerExtHandler(this),
                new BannerExtractor(this),
                new BannerListenerSetter(this),
                new DisplayAdmExtractor(this),
                new InterstitialListenerBinder(this),
                new VideoAdmFunction(this));
    }

    @Override
    public final Class findClass(String name) {
        // The candidate list is given inline here instead of in a separate overridable method;
        // Video is the nested Ad.Video type and is listed apart from Ad.
        return classNamed(name,
                Video.class,
                Ad.class,
                AdRequestParameters.class,
                BannerListener.class,
                BannerView.class,
                InterstitialAd.class,
                InterstitialListener.class);
    }
}
