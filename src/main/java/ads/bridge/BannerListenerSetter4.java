/*
 * Script-callable function that sets the BannerAdListener in the second argument on the
 * MBBannerView in the first.
 */
package ads.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter4 implements Function {
    public final CampaignSource owner;

    public BannerListenerSetter4(CampaignSource campaignAdapter) {
        this.owner = campaignAdapter;
    }

    @Override
    public final Object run(ArrayList args, CallContext callContext) {
        MBBannerView bannerView = (MBBannerView) args.get(0);
        BannerAdListener bannerAdListener = (BannerAdListener) args.get(1);
        this.owner.getClass();
        bannerView.setBannerAdListener(bannerAdListener);
        // The call is used only for its effect, so it yields null to the caller.
        return null;
    }
}
