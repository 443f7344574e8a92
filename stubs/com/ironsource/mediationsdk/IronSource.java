// Stand-in of the ironSource mediation (com.ironsource.mediationsdk) ad SDK: only what ads/bridge uses.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class IronSource {
    public static void addImpressionDataListener(ImpressionDataListener listener) {}
    public static void removeImpressionDataListener(ImpressionDataListener listener) {}
}
