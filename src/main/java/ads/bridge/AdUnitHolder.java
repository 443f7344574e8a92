/*
 * Exposes the Vungle SDK (com.vungle.ads) to scripts: five hook functions owned by this registry,
 * the version from VungleAds.getSdkVersion, and name lookup over three model classes.
 */
package ads.bridge;

import com.vungle.ads.VungleAds;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;

import java.util.HashMap;

/** Vungle (com.vungle.ads): the hook functions scripts call on its objects, and its classes by name. */
public final class AdUnitHolder extends BaseAdapterRegistry {
    public AdUnitHolder(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return VungleAds.getSdkVersion();
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new AdUnitExtractor(this),
                new AppIdFunction(this),
                new CacheableUrlGetter(this),
                new RewardedVideoCheckFunction(this),
                new VungleCampaignGetter(this));
    }

    @Override
    public final Class findClass(String name) {
        // All three candidates come from the SDK's internal.model package rather than its public
        // API.
        return classNamed(name,
                AdPayload.class,
                AppNode.class,
                Placement.class);
    }
}
