// Stand-in of the Fyber Marketplace (com.fyber.inneractive.sdk) ad SDK: only what ads/bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String version = "1.0.0";
    public static String getVersion() { return version; }
}
