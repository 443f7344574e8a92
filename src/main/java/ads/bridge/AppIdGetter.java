/*
 * Function that returns the appId field of the FiveAdConfig passed as the first argument; any
 * other type in that slot throws ClassCastException.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class AppIdGetter implements Function {

    public final FiveAdSource delegate;

    public AppIdGetter(FiveAdSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        FiveAdConfig config = (FiveAdConfig) args.get(0);
        return config.appId;
    }
}
