// Stand-in of the ironSource LevelPlay (com.ironsource.mediationsdk) ad SDK: only what ads/bridge uses.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String sdkVersion = "1.0.0";
    public static String getSDKVersion() { return sdkVersion; }
}
