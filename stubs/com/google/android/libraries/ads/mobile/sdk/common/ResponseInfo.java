// Stand-in of the Google Mobile Ads next-gen (com.google.android.libraries.ads.mobile.sdk) ad SDK: only what ads/bridge uses.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    public String responseId;
    public String getResponseId() { return responseId; }
}
