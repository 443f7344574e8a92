// Stand-in of the Vungle/Liftoff (com.vungle.ads) ad SDK: only what ads/bridge uses.
package com.vungle.ads;

public class VungleAds {
    public static String sdkVersion = "1.0.0";
    public static String getSdkVersion() { return sdkVersion; }
}
