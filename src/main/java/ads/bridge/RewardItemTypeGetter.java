/*
 * Bridge function that fetches its first argument as a RewardItem through StringUtils.getArgument,
 * passing that class, and returns the reward type string the item reports.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardItemTypeGetter implements Function {

    public final AdMobAdapter owner;

    public RewardItemTypeGetter(AdMobAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class<RewardItem> cls = RewardItem.class;
        this.owner.getClass();
        return ((RewardItem) StringUtils.getArgument(args, 0, cls)).getType();
    }
}
