/*
 * Registers the Vungle library with the adapter layer. computeName reports the library build's
 * version name, createHandlers lists four hook functions, and findClass resolves names against the
 * Advertisement and Placement classes.
 */
package ads.bridge;

import com.vungle.warren.BuildConfig;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;

import java.util.HashMap;

/** Vungle (com.vungle.warren): the hook functions scripts call on its objects, and its classes by name. */
public final class VungleAdapter extends BaseAdapterRegistry {
    public VungleAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public final HashMap createHandlers() {
        // Each handler is built with this adapter passed in, and handlersOf gathers them into the
        // returned map.
        return handlersOf(new AdMarketIdFunction(this),
                new CampaignExtractor(this),
                new DownloadableUrlsGetter(this),
                new PlacementIncentiveExtractor(this));
    }

    @Override
    public final Class findClass(String name) {
        return classNamed(name,
                Advertisement.class,
                Placement.class);
    }
}
