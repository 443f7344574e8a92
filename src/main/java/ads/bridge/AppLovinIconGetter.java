/*
 * Bridge function that casts argument 0 to AppLovinNativeAdImpl and returns that native ad's icon
 * URI, ignoring the call context.
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class AppLovinIconGetter implements Function {
    public final ZoneAdapter owner;

    public AppLovinIconGetter(ZoneAdapter appLovinAdapter) {
        this.owner = appLovinAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        AppLovinNativeAdImpl impl = (AppLovinNativeAdImpl) arrayList.get(0);
        return impl.getIconUri();
    }
}
