/*
 * Script function that takes a Smaato BannerView as its first argument and returns its creative
 * id; getClass() throws if the source is null.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerCreativeIdFunction implements Function {
    public final ResourceSource source;

    public BannerCreativeIdFunction(ResourceSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        BannerView v = (BannerView) list.get(0);
        this.source.getClass();
        return v.getCreativeId();
    }
}
