/*
 * Ignores its arguments and returns, boxed, whether Chartboost reports its web view as enabled.
 * The adapter is only null-checked.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledFunction implements Function {
    public final ChartboostAdapter chartboostAdapter;

    public WebViewEnabledFunction(ChartboostAdapter chartboostAdapter) {
        this.chartboostAdapter = chartboostAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ChartboostAdapter chartboostAdapter = this.chartboostAdapter;
        chartboostAdapter.getClass();
        return Boolean.valueOf(Chartboost.isWebViewEnabled());
    }
}
