// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter {
    public InterstitialAdPresenter.Listener listener;
    public void setListener(InterstitialAdPresenter.Listener listener) { this.listener = listener; }
}
