package ads.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BannerListenerSetter
        implements Function {
    public final AdSource owner;

    public BannerListenerSetter(AdSource paramAdSource) {
        this.owner = paramAdSource;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext) {
        ((BannerView) paramArrayList.get(0)).setListener((BannerListener) paramArrayList.get(1));
        return null;
    }
}
