/*
 * Function adapter that casts argument 0 to a TTAdConfig and returns its app id. An argument list
 * of a different shape fails with a cast or index exception.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdHandler implements Function {
    public final BannerListenerSource source;

    public AppIdHandler(BannerListenerSource bannerListenerSource) {
        this.source = bannerListenerSource;
    }

    @Override
    public final Object apply(ArrayList objects, CallContext callContext) {
        TTAdConfig adConfig = (TTAdConfig) objects.get(0);
        this.source.getClass();
        return adConfig.getAppId();
    }
}
