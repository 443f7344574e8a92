/*
 * Bridge function that sets an OguryRewardedAdListener (argument 1) on an OguryRewardedAd
 * (argument 0) and returns null, since the call is made only for its side effect.
 */
package ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements Function {
    public final OguryAdapter owner;

    public RewardedListenerSetter(OguryAdapter oguryAdapter) {
        this.owner = oguryAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        OguryRewardedAd ad = (OguryRewardedAd) arrayList.get(0);
        OguryRewardedAdListener listener = (OguryRewardedAdListener) arrayList.get(1);
        ad.setListener(listener);
        return null;
    }
}
