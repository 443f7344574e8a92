/*
 * Registers Tencent GDT with the layer: its version comes from SDKStatus, three hook functions are
 * built around this registry, and two GDT classes resolve by name.
 */
package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;

/** Tencent GDT: the hook functions scripts call on its objects, and its classes by name. */
public final class GdtAdapterRegistry extends BaseAdapterRegistry {
    public GdtAdapterRegistry(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Reads the integration version that the linked GDT SDK reports.
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public final HashMap createHandlers() {
        return handlersOf(new AppStatusIdFunction(this),
                new RewardAdTypeGetter(this),
                new RewardVideoExtrasProvider(this));
    }

    @Override
    public final Class findClass(String name) {
        // Only RewardVideoAD and APPStatus are offered for lookup by name.
        return classNamed(name,
                RewardVideoAD.class,
                APPStatus.class);
    }
}
