// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads;

public class MobileAds {
    public static VersionInfo getVersion() { return new VersionInfo(); }
    public static String versionString = "1.0.0";
    public static String getVersionString() { return versionString; }
}
