/*
 * Registry for the Audience Network SDK: it takes the version from the SDK's BuildConfig, builds
 * the hook functions scripts call, and resolves a fixed set of the SDK's classes by name.
 */
package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.HashMap;

/** Meta Audience Network: the hook functions scripts call on its objects, and its classes by name. */
public final class ProviderOwner extends BaseAdapterRegistry {
    public ProviderOwner(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public final HashMap createHandlers() {
        // Four named hooks come first; the loop below adds three more.
        HashMap handlers = handlersOf(new AdViewListenerSetter(this),
                new InterstitialListenerSetter(this),
                new LoaderGetter(this),
                new PlacementTypeReader(this));
        // The three ProviderFunction variants share one class, so the kind is appended to the
        // simple name to keep the keys apart, e.g. ProviderFunction0, ProviderFunction1 and
        // ProviderFunction2; without the suffix each put would overwrite the one before.
        for (int kind = 0; kind < 3; kind++) {
            Function function = new ProviderFunction(this, kind);
            handlers.put(function.getClass().getSimpleName() + kind, function);
        }
        return handlers;
    }

    @Override
    public final Class findClass(String name) {
        // Resolves the requested name against these six SDK types.
        return classNamed(name,
                AdListener.class,
                AdView.class,
                InterstitialAd.class,
                InterstitialAdListener.class,
                AdAdapter.class,
                DynamicLoaderFactory.class);
    }
}
