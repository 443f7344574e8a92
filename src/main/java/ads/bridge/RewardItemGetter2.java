/*
 * Function that casts its first argument to the rewarded ad type through AdEventListener.castArg
 * and returns its reward item. The constructor only stores the holder.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardItemGetter2 implements Function {
    public final InterstitialResponseSource rewardedHolder;

    public RewardItemGetter2(InterstitialResponseSource rewardedHolder) {
        this.rewardedHolder = rewardedHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((RewardedAd) AdEventListener.castArg(args, 0, RewardedAd.class)).getRewardItem();
    }
}
