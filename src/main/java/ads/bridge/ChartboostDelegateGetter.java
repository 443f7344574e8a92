/*
 * Script-callable function that ignores its arguments and context and returns the delegate
 * currently set on the static Chartboost SDK.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateGetter implements Function {
    public final ChartboostAdapter owner;

    public ChartboostDelegateGetter(ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        this.owner.getClass();
        return Chartboost.getDelegate();
    }
}
