/*
 * Returns the reward name of the RewardInfo passed as the first argument. getClass throws first if
 * the helper field is null.
 */
package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardNameResolver implements Function {
    public final CampaignSource rewardSource;

    public RewardNameResolver(CampaignSource mbRewardHelper) {
        this.rewardSource = mbRewardHelper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        RewardInfo rewardInfo = (RewardInfo) arrayList.get(0);
        this.rewardSource.getClass();
        return rewardInfo.getRewardName();
    }
}
