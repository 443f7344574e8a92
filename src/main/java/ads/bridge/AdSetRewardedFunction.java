/*
 * Script function that takes an InMobi AdSet as its first argument and returns isRewarded();
 * getClass() throws if the bridge is null.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetRewardedFunction implements Function {
    public final InMobiRegistry bridge;

    public AdSetRewardedFunction(InMobiRegistry bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        AdSet set = (AdSet) list.get(0);
        this.bridge.getClass();
        return set.isRewarded();
    }
}
