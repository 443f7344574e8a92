// Stand-in of the Google Mobile Ads next-gen (com.google.android.libraries.ads.mobile.sdk) ad SDK: only what ads/bridge uses.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class RewardedInterstitialAd {
    public android.os.Bundle adMetadata;
    public Object rewardItem;
    public ResponseInfo responseInfo;
    public android.os.Bundle getAdMetadata() { return adMetadata; }
    public Object getRewardItem() { return rewardItem; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
}
