/*
 * Function adapter that casts argument 0 to a protobuf Banner and returns its ext proto list. The
 * source is touched only by getClass, which throws if it is null.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BannerExtHandler implements Function {
    public final AdSource source;

    public BannerExtHandler(AdSource adSource) {
        this.source = adSource;
    }

    @Override
    public final Object apply(ArrayList objects, CallContext callContext) {
        com.explorestack.protobuf.adcom.Ad.Display.Banner banner = (com.explorestack.protobuf.adcom.Ad.Display.Banner) objects.get(0);
        this.source.getClass();
        return banner.getExtProtoList();
    }
}
