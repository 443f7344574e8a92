// Stand-in of the Google Mobile Ads next-gen (com.google.android.libraries.ads.mobile.sdk) ad SDK: only what ads/bridge uses.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class InterstitialAd {
    public ResponseInfo responseInfo;
    public ResponseInfo getResponseInfo() { return responseInfo; }
}
