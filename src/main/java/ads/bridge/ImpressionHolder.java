/*
 * Supplies the ironSource / LevelPlay mediation specifics to BaseAdapterRegistry. The version is
 * read from IronSourceUtils, nine hook handlers are each built around this registry, and findClass
 * offers classes from two package families to the inherited classNamed lookup. The three methods
 * are independent: each returns fresh results from the SDK or from its own argument list.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.HashMap;

/** ironSource / LevelPlay mediation: the hook functions scripts call on its objects, and its classes by name. */
public final class ImpressionHolder extends BaseAdapterRegistry {
    public ImpressionHolder(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Asked of the mediation SDK at each call, so it is the version actually present in the
        // app.
        return IronSourceUtils.getSDKVersion();
    }

    @Override
    public final HashMap createHandlers() {
        // Every handler receives this registry; a hook not constructed in this call is never
        // passed to handlersOf.
        return handlersOf(new ImpressionDataGetter(this),
                new ImpressionDataGetter2(this),
                new ImpressionListenerRegistrar(this),
                new ImpressionListenerRemover(this),
                new ImpressionListenerRemover2(this),
                new LevelPlayNativeAdListenerSetter(this),
                new PlacementNameGetter2(this),
                new PlacementNameGetter3(this),
                new ServerDataQuery(this));
    }

    @Override
    public final Class findClass(String name) {
        // Both com.ironsource.mediationsdk and com.unity3d.mediation classes are offered, so a
        // name from either package family can be looked up through this one registry.
        return classNamed(name,
                IronSource.class,
                IronSourceBannerLayout.class,
                LevelPlayNativeAd.class,
                LevelPlayNativeAdListener.class,
                AdData.class,
                ImpressionData.class,
                ImpressionDataListener.class,
                Placement.class,
                LevelPlay.class,
                LevelPlayImpressionData.class,
                LevelPlayImpressionDataListener.class);
    }
}
