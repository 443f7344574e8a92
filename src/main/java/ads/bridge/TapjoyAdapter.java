/*
 * Adapter registry for Tapjoy. It supplies what the base registry asks for: a name taken from the
 * SDK version, the hook functions scripts may call, and lookup of a fixed set of Tapjoy classes by
 * name.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

/** Tapjoy: the hook functions scripts call on its objects, and its classes by name. */
public final class TapjoyAdapter extends BaseAdapterRegistry {
    public TapjoyAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Read from the Tapjoy SDK at runtime.
        return Tapjoy.getVersion();
    }

    @Override
    public final HashMap createHandlers() {
        // Each of the five hook functions gets this registry as its owner.
        return handlersOf(new LastUrlExtractor(this),
                new PlacementListenerResolver(this),
                new PlacementNameGetter(this),
                new TapjoyPlacementNameFunction(this),
                new VideoListenerGetter(this));
    }

    @Override
    public final Class findClass(String name) {
        // The three Tapjoy classes offered to classNamed for matching against the requested name.
        return classNamed(name,
                TJPlacement.class,
                TJPlacementData.class,
                TJSplitWebView.class);
    }
}
