/*
 * Installs the ChartboostDelegate given as the first argument as Chartboost's delegate and returns
 * null.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class SetDelegateFunction implements Function {
    public final ChartboostAdapter source;
    public SetDelegateFunction(ChartboostAdapter source) { this.source = source; }

    /**
     * The call is static, so it acts on Chartboost as a whole, not on a single ad.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { ChartboostDelegate d = (ChartboostDelegate) a.get(0); Chartboost.setDelegate(d); return null; }
}
