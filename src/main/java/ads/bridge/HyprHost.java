/*
 * Supplies the HyprMX specifics to BaseAdapterRegistry. The version comes from the HyprMX
 * BuildConfig, three hook handlers are built around this registry, and findClass offers only
 * DependencyHolder and PlacementType to the inherited classNamed lookup.
 */
package ads.bridge;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.placement.PlacementType;

import java.util.HashMap;

/** HyprMX: the hook functions scripts call on its objects, and its classes by name. */
public final class HyprHost extends BaseAdapterRegistry {
    public HyprHost(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new AdTypeReader(this),
                new DependencyHolderResolver(this),
                new PlacementTypeResolver2(this));
    }

    @Override
    public final Class findClass(String name) {
        return classNamed(name,
                DependencyHolder.class,
                PlacementType.class);
    }
}
