/*
 * Supplies the InMobi specifics to BaseAdapterRegistry. The reported version is
 * InMobiSdk.getVersion(), seven hook handlers are each built around this registry, and findClass
 * offers four classes to the inherited classNamed lookup.
 */
package ads.bridge;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;

/** InMobi: the hook functions scripts call on its objects, and its classes by name. */
public final class InMobiRegistry extends BaseAdapterRegistry {
    public InMobiRegistry(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return InMobiSdk.getVersion();
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new AdSetRewardedFunction(this),
                new AdSetsHandler(this),
                new CreativeTypeResolver(this),
                new InMobiDataModelExtractor(this),
                new MarkupTypeResolver(this),
                new PlacementIdFunction(this),
                new PlacementTypeResolver(this));
    }

    @Override
    public final Class findClass(String name) {
        // AdResponse and AdSet come from the com.inmobi.media package tree rather than
        // com.inmobi.ads, and both must stay listed for handlers to find them by name.
        return classNamed(name,
                AdContainer.class,
                AdUnit.class,
                AdResponse.class,
                AdSet.class);
    }
}
