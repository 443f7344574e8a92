/*
 * Function returning the type of the Reward passed as first argument, cast directly, so an empty
 * or mistyped list throws.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardTypeExtractor implements Function {
    public final ImpressionSource owner;

    public RewardTypeExtractor(ImpressionSource owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ArrayList<Object> args, CallContext listener) {
        return ((Reward) args.get(0)).getType();
    }
}
