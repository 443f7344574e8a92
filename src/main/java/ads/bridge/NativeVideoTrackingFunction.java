package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

/** Returns the native video tracking string of the {@link CampaignEx} passed as the first argument. */
public final class NativeVideoTrackingFunction implements Function {
    public final CampaignSource owner;

    public NativeVideoTrackingFunction(CampaignSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        CampaignEx ad = (CampaignEx) args.get(0);
        return ad.getNativeVideoTrackingString();
    }
}
