/*
 * Takes a BannerView and a BannerView.EventListener from the first two arguments and installs the
 * listener on the view, returning null. A wrong type in either slot throws ClassCastException.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerEventListenerBinder implements Function {
    public final ResourceSource bannerSource;

    public BannerEventListenerBinder(ResourceSource bannerViewHelper) {
        this.bannerSource = bannerViewHelper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        BannerView bannerView = (BannerView) arrayList.get(0);
        BannerView.EventListener eventListener = (BannerView.EventListener) arrayList.get(1);
        this.bannerSource.getClass();
        bannerView.setEventListener(eventListener);
        return null;
    }
}
