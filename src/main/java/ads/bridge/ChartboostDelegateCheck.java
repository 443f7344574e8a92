/*
 * Bridge function that ignores its arguments and returns a boxed Boolean telling whether the
 * delegate currently installed on Chartboost is a ChartboostDelegateHolder.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateCheck implements Function {

    public final ChartboostAdapter owner;

    public ChartboostDelegateCheck(ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        this.owner.getClass();
        return Boolean.valueOf(Chartboost.getDelegate() instanceof ChartboostDelegateHolder);
    }
}
