package ads.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

/** Returns whether the {@link Placement} passed as the first argument is a rewarded video. */
public final class RewardedVideoCheckFunction implements Function {
    public final AdUnitHolder owner;

    public RewardedVideoCheckFunction(AdUnitHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        Placement placement = (Placement) args.get(0);
        return placement.isRewardedVideo();
    }
}
