/*
 * A call bridge that ignores its arguments and returns the Moloco.INSTANCE singleton. If owner is
 * null, it throws NullPointerException first.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoSdkSupplier implements AdResultReader {
    public final BannerAdHolder owner;

    public MolocoSdkSupplier(BannerAdHolder bannerAdHolder) {
        this.owner = bannerAdHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return Moloco.INSTANCE;
    }
}
