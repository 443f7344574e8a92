// Stand-in of the Chartboost (com.chartboost.sdk) ad SDK: only what ads/bridge uses.
package com.chartboost.sdk;

public class InPlay {
    public static class CBInPlay { public String appName; public String getAppName() { return appName; } }
}
