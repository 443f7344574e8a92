// Stand-in of the Mintegral (com.mbridge) ad SDK: only what ads/bridge uses.
package com.mbridge.msdk.out;

public class MBConfiguration {
    public static String SDK_VERSION = "1.0.0";
}
