// Stand-in of the Google Mobile Ads (com.google.android.gms.ads) ad SDK: only what ads/bridge uses.
package com.google.android.gms.ads.appopen;

public class AppOpenAd {
    public Object responseInfo;
    public Object getResponseInfo() { return responseInfo; }
    public static class AppOpenAdLoadCallback {}
}
