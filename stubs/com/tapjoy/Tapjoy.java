// Stand-in of the Tapjoy (com.tapjoy) ad SDK: only what ads/bridge uses.
package com.tapjoy;

public class Tapjoy {
    public static String version = "1.0.0";
    public static String getVersion() { return version; }
}
