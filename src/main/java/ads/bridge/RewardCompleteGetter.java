/*
 * Script-callable function that returns, as a boxed boolean, whether the RewardInfo passed as the
 * first argument reports a complete view.
 */
package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardCompleteGetter implements Function {
    public final CampaignSource owner;

    public RewardCompleteGetter(CampaignSource owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        RewardInfo rewardInfo = (RewardInfo) args.get(0);
        this.owner.getClass();
        return rewardInfo.isCompleteView();
    }
}
