// Stand-in of the Google Mobile Ads next-gen (com.google.android.libraries.ads.mobile.sdk) ad SDK: only what ads/bridge uses.
package com.google.android.libraries.ads.mobile.sdk;

public class MobileAds {
    public static String version = "1.0.0";
    public static String getVersion() { return version; }
}
