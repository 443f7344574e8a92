// Stand-in of the Ogury (com.ogury) ad SDK: only what ads/bridge uses.
package com.ogury.ad;

public class OguryRewardedAd {
    public OguryRewardedAdListener listener;
    public void setListener(OguryRewardedAdListener listener) { this.listener = listener; }
}
