/*
 * Exposes the Moloco SDK to scripts: two hook functions owned by this registry, the version from
 * Moloco's BuildConfig.VERSION_NAME, and name lookup over Banner and Moloco.
 */
package ads.bridge;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.Moloco;

import java.util.HashMap;

/** Moloco: the hook functions scripts call on its objects, and its classes by name. */
public final class BannerAdHolder extends BaseAdapterRegistry {
    public BannerAdHolder(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The imported BuildConfig is com.moloco.sdk's, so this is the SDK's version, not the
        // app's.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new BannerListenerProvider(this),
                new MolocoSdkSupplier(this));
    }

    @Override
    public final Class findClass(String name) {
        return classNamed(name,
                Banner.class,
                Moloco.class);
    }
}
