// Stand-in of the InMobi (com.inmobi) ad SDK: only what ads/bridge uses.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String version = "1.0.0";
    public static String getVersion() { return version; }
}
