/*
 * Wraps an existing ChartboostDelegate and returns it unchanged from supply, so the wrapped
 * delegate can be read back through ValueSupplier.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateHolder extends ChartboostDelegate implements ValueSupplier {

    public final ChartboostDelegate delegate;

    public ChartboostDelegateHolder(ChartboostDelegate chartboostDelegate) {
        this.delegate = chartboostDelegate;
    }

    @Override
    public final Object supply() {
        return this.delegate;
    }
}
