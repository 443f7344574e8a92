// Stand-in of the HyprMX (com.hyprmx.android) ad SDK: only what ads/bridge uses.
package com.hyprmx.android;

public class BuildConfig {
    public static String VERSION_NAME = "1.0.0";
}
