/*
 * Script function that reads the first argument as an AdSourceResponseInfo and returns its
 * getName() value. The stored tracker is only null-checked, through getClass(), before the
 * argument is read.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

public final class AdSourceNameGetter implements Function {
    public final InterstitialResponseSource tracker;

    public AdSourceNameGetter(InterstitialResponseSource tracker) {
        this.tracker = tracker;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        this.tracker.getClass();
        AdSourceResponseInfo info = (AdSourceResponseInfo) StringUtils.getArgAs(args, 0, AdSourceResponseInfo.class);
        return info.getName();
    }
}
