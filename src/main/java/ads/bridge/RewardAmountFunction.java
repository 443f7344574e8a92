/*
 * Returns the amount of the rewarded Reward passed as the first argument.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountFunction implements Function {
    public final ImpressionSource source;
    public RewardAmountFunction(ImpressionSource source) { this.source = source; }

    /**
     * A non-Reward argument throws ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { Reward r = (Reward) a.get(0); return r.getAmount(); }
}
