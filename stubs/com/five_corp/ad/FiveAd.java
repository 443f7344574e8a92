// Stand-in of the FiveAd (com.five_corp.ad) ad SDK: only what ads/bridge uses.
package com.five_corp.ad;

public class FiveAd {
    public static String sdkSemanticVersion = "1.0.0";
    public static String getSdkSemanticVersion() { return sdkSemanticVersion; }
}
