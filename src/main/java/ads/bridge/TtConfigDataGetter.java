/*
 * Bridge function that takes a TTAdConfig as its first argument and returns the data string set on
 * that config.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class TtConfigDataGetter implements Function {

    public final BannerListenerSource owner;

    public TtConfigDataGetter(BannerListenerSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        TTAdConfig tTAdConfig = (TTAdConfig) args.get(0);
        this.owner.getClass();
        return tTAdConfig.getData();
    }
}
