/*
 * Script function that ignores its arguments and returns the ad SDK's resource id tt_insert_ad_img
 * boxed as an Integer. The tracker is only null-checked first.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class TtInsertImageResolver implements Function {
    public final BannerListenerSource tracker;

    public TtInsertImageResolver(BannerListenerSource tracker) {
        this.tracker = tracker;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        this.tracker.getClass();
        return Integer.valueOf(R.id.tt_insert_ad_img);
    }
}
