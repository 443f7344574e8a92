/*
 * Script function that returns the app name of the CBInPlay object given as its first argument.
 */
package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class AppNameExtractor implements Function {
    public final ChartboostAdapter owner;

    public AppNameExtractor(ChartboostAdapter chartboostAdapter) {
        this.owner = chartboostAdapter;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // A first argument of another type makes the cast throw ClassCastException.
        return ((CBInPlay) arrayList.get(0)).getAppName();
    }
}
