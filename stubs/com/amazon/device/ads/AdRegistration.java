// Stand-in of the Amazon Publisher Services (com.amazon) ad SDK: only what ads/bridge uses.
package com.amazon.device.ads;

public class AdRegistration {
    public static String version = "1.0.0";
    public static String getVersion() { return version; }
}
