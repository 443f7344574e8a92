/*
 * A call bridge that takes a BannerAdView and a BannerAdEventListener from arguments 0 and 1 and
 * installs the listener on the view, then returns null.
 */
package ads.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class BannerListenerSetter2 implements AdResultReader {
    public final ImpressionSource owner;

    public BannerListenerSetter2(ImpressionSource impressionSource) {
        this.owner = impressionSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        BannerAdView bannerAdView = (BannerAdView) arrayList.get(0);
        BannerAdEventListener bannerAdEventListener = (BannerAdEventListener) arrayList.get(1);
        // If owner is null, this throws NullPointerException before the listener is set.
        this.owner.getClass();
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        return null;
    }
}
