// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.sdk;

public class AppLovinSdk {
    public static String VERSION = "1.0.0";
}
