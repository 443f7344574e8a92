/*
 * Script function that sets argument 1 as the SAInterface listener of the SABannerAd at argument 0
 * and returns null; getClass() throws if the bridge is null.
 */
package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class SetBannerListenerFunction implements Function {
    public final AwesomeAdsHandler bridge;

    public SetBannerListenerFunction(AwesomeAdsHandler bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        SABannerAd ad = (SABannerAd) list.get(0);
        SAInterface listener = (SAInterface) list.get(1);
        this.bridge.getClass();
        ad.setListener(listener);
        return null;
    }
}
