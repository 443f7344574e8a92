/*
 * Script function that casts the first argument to MTGRewardVideoActivity and returns its
 * getCampaignEx() result.
 */
package ads.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class CampaignGetter implements Function {
    public final MintegralAdapter owner;

    public CampaignGetter(MintegralAdapter owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        // An empty argument list or a value of another type throws here, before the owner null
        // check.
        MTGRewardVideoActivity receiver = (MTGRewardVideoActivity) args.get(0);
        this.owner.getClass();
        return receiver.getCampaignEx();
    }
}
