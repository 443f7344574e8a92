// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk;

public class HyBid {
    public static String appToken;
    public static String getAppToken() { return appToken; }
    public static String hyBidVersion = "1.0.0";
    public static String getHyBidVersion() { return hyBidVersion; }
}
