/*
 * Function that returns the advertiser name of the FiveAdCustomLayout passed as the first
 * argument; any other type in that slot fails the cast with ClassCastException.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.ArrayList;

public final class AdvertiserNameGetter implements Function {

    public final FiveAdSource delegate;

    public AdvertiserNameGetter(FiveAdSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        FiveAdCustomLayout layout = (FiveAdCustomLayout) args.get(0);
        return layout.getAdvertiserName();
    }
}
