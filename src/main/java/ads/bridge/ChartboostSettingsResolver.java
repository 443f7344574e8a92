package ads.bridge;

import java.util.ArrayList;

public final class ChartboostSettingsResolver implements Function {
    public final ChartboostAdapter source;

    public ChartboostSettingsResolver(ChartboostAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return com.chartboost.sdk.g_2.d;
    }
}
