package ads.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class MtgBannerBinder implements Function {
    public final MintegralAdapter source;

    public MtgBannerBinder(MintegralAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        MTGBannerView view = (MTGBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        view.setBannerAdListener(listener);
        return null;
    }
}
