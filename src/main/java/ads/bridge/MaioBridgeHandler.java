package ads.bridge;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import java.util.HashMap;

/** maio: the hook functions scripts call on its objects, and its classes by name. */
public final class MaioBridgeHandler extends BaseAdapterRegistry {
    public MaioBridgeHandler(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return MaioAds.getSdkVersion();
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new MaioListenerSetter(this));
    }

    @Override
    public final Class findClass(String name) {
        return classNamed(name,
                MaioAds.class,
                MaioAdsListenerInterface.class);
    }
}
