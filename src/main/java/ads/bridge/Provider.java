/*
 * Registry for the Fyber Marketplace SDK that scripts reach by name. It reports the SDK version,
 * builds the hook functions scripts call on that SDK's objects, and resolves a fixed set of the
 * SDK's classes by name.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.HashMap;

/** Fyber Marketplace: the hook functions scripts call on its objects, and its classes by name. */
public final class Provider extends BaseAdapterRegistry {
    public Provider(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version comes straight from the SDK's own manager class.
        return InneractiveAdManager.getVersion();
    }

    @Override
    public final HashMap createHandlers() {
        // Six hooks, each built with this registry as its owner; adding a hook means listing it
        // here.
        return handlersOf(new InneractiveAdContentFunction(this),
                new InneractiveContentGetter(this),
                new UnitDisplayTypeMapper(this),
                new VideoAdChecker(this),
                new VideoListenerSetter2(this),
                new WebViewIdProvider(this));
    }

    @Override
    public final Class findClass(String name) {
        // Resolves the requested name against these five SDK types.
        return classNamed(name,
                UnitDisplayType.class,
                InneractiveAdSpot.class,
                InneractiveContentController.class,
                InneractiveUnitController.class,
                VideoContentListener.class);
    }
}
