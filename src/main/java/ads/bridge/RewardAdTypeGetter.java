/*
 * Returns the reward ad type of the RewardVideoAD at argument 0; there is no null check, so a null
 * argument throws NullPointerException.
 */
package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardAdTypeGetter implements AdResultReader {
    public final GdtAdapterRegistry owner;
    public RewardAdTypeGetter(final GdtAdapterRegistry owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((RewardVideoAD) args.get(0)).getRewardAdType();
    }
}
