// Stand-in of the Chartboost (com.chartboost.sdk) ad SDK: only what ads/bridge uses.
package com.chartboost.sdk;

public class Chartboost {
    public static ChartboostDelegate delegate;
    public static boolean webViewEnabled;
    public static ChartboostDelegate getDelegate() { return delegate; }
    public static void setDelegate(ChartboostDelegate delegate) { Chartboost.delegate = delegate; }
    public static boolean isWebViewEnabled() { return webViewEnabled; }
    public static String sdkVersion = "1.0.0";
    public static String getSDKVersion() { return sdkVersion; }
}
