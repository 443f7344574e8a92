/*
 * Function that casts its first argument to a CampaignEx and returns that campaign's ad type. The
 * constructor only keeps the given source reference.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeGetter2 implements Function {
    public final CampaignSource adTypeHolder;

    public AdTypeGetter2(CampaignSource adTypeHolder) {
        this.adTypeHolder = adTypeHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((CampaignEx) args.get(0)).getAdType();
    }
}
