/*
 * Plugs Chartboost into the adapter registry: its SDK version, the hook functions scripts use on
 * its delegate and settings, and lookup by name of its Chartboost, delegate and InPlay classes.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.HashMap;

/** Chartboost: the hook functions scripts call on its objects, and its classes by name. */
public final class ChartboostAdapter extends BaseAdapterRegistry {
    public ChartboostAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version is asked of the Chartboost SDK each time this is called.
        return Chartboost.getSDKVersion();
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new AppNameExtractor(this),
                new ChartboostDelegateCheck(this),
                new ChartboostDelegateGetter(this),
                new ChartboostSettingsResolver(this),
                new SetDelegateFunction(this),
                new WebViewEnabledFunction(this));
    }

    @Override
    public final Class findClass(String name) {
        // Only these three classes can be resolved by name for Chartboost.
        return classNamed(name,
                Chartboost.class,
                ChartboostDelegate.class,
                CBInPlay.class);
    }
}
