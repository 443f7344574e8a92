package ads.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter2 implements Function {
    public final FairBidAdapterRegistry holder;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        RewardedListener listener = (RewardedListener) params.get(0);
        Rewarded.setRewardedListener(listener);
        return null;
    }

    public RewardedListenerSetter2(FairBidAdapterRegistry holder) {
        this.holder = holder;
    }
}
