/*
 * Script-callable function that casts its first argument to AppLovinAd and returns its ad type;
 * the call context and any further arguments are ignored.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AdTypeGetter implements Function {
    public final ZoneAdapter owner;

    public AdTypeGetter(ZoneAdapter owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        this.owner.getClass();
        return appLovinAd.getType();
    }
}
