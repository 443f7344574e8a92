/*
 * A Function that takes a BannerExpressView and a PAGBannerAdWrapperListener as its first two
 * arguments and installs the listener as the view's express interaction listener. It returns null
 * because the call produces no value. Fewer than two arguments make get throw.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerListenerBinder implements Function {
    public final BannerListenerSource owner;

    public BannerListenerBinder(final BannerListenerSource bannerListenerSource) {
        this.owner = bannerListenerSource;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        final BannerExpressView view = (BannerExpressView) arrayList.get(0);
        final PAGBannerAdWrapperListener listener = (PAGBannerAdWrapperListener) arrayList.get(1);
        view.setExpressInteractionListener(listener);
        return null;
    }
}
