/*
 * Script function that takes an AppOpenAdLoadCallback as its first argument and returns it wrapped
 * in a new AppOpenCallbackWrapper. The tracker is only null-checked before the argument is read.
 */
package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenLoadCallbackFactory implements Function {
    public final AdMobAdapter tracker;

    public AppOpenLoadCallbackFactory(AdMobAdapter tracker) {
        this.tracker = tracker;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        this.tracker.getClass();
        AppOpenAd.AppOpenAdLoadCallback cb = (AppOpenAd.AppOpenAdLoadCallback) StringUtils.getArgAs(args, 0, AppOpenAd.AppOpenAdLoadCallback.class);
        return new AppOpenCallbackWrapper(cb);
    }
}
