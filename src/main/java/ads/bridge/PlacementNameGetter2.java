/*
 * Function that casts its first argument to an IronSourceBannerLayout and returns that banner's
 * placement name. The constructor only stores the holder.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class PlacementNameGetter2 implements Function {
    public final ImpressionHolder bannerHolder;

    public PlacementNameGetter2(ImpressionHolder bannerHolder) {
        this.bannerHolder = bannerHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((IronSourceBannerLayout) args.get(0)).getPlacementName();
    }
}
