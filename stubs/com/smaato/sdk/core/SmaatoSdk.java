// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String version = "1.0.0";
    public static String getVersion() { return version; }
}
