/*
 * Registers FiveAd with the layer: its version comes from the SDK, nine hook functions are built
 * around this registry, and five FiveAd classes can be looked up by name.
 */
package ads.bridge;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.HashMap;

/** FiveAd: the hook functions scripts call on its objects, and its classes by name. */
public final class FiveAdSource extends BaseAdapterRegistry {
    public FiveAdSource(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version string comes from the linked FiveAd SDK at call time.
        return FiveAd.getSdkSemanticVersion();
    }

    @Override
    public final HashMap createHandlers() {
        // Each hook gets this registry as its owner.
        return handlersOf(new AdParameterGetter(this),
                new AdvertiserNameGetter(this),
                new AppIdGetter(this),
                new CreativeTypeFunction(this),
                new FiveAdListenerBinder(this),
                new FiveAdListenerGetter(this),
                new FiveAdTagFunction(this),
                new LoadListenerBinder(this),
                new SlotIdFunction(this));
    }

    @Override
    public final Class findClass(String name) {
        return classNamed(name,
                FiveAdConfig.class,
                FiveAdCustomLayout.class,
                FiveAdInterface.class,
                FiveAdListener.class,
                FiveAdLoadListener.class);
    }
}
