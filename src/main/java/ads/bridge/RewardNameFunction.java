/*
 * Returns the reward name of the PAGRewardItem passed as the first argument.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardNameFunction implements Function {
    public final BannerListenerSource source;
    public RewardNameFunction(BannerListenerSource source) { this.source = source; }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { PAGRewardItem item = (PAGRewardItem) a.get(0); return item.getRewardName(); }
}
