// Stand-in of the Moloco (com.moloco.sdk) ad SDK: only what ads/bridge uses.
package com.moloco.sdk;

public class BuildConfig {
    public static String VERSION_NAME = "1.0.0";
}
