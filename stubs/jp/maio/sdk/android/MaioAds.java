// Stand-in of the maio (jp.maio.sdk.android) ad SDK: only what ads/bridge uses.
package jp.maio.sdk.android;

public class MaioAds {
    public static MaioAdsListenerInterface maioAdsListener;
    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) { MaioAds.maioAdsListener = maioAdsListener; }
    public static String sdkVersion = "1.0.0";
    public static String getSdkVersion() { return sdkVersion; }
}
