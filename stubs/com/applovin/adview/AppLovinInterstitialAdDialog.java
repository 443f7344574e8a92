// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    public AppLovinAdClickListener adClickListener;
    public AppLovinAdVideoPlaybackListener adVideoPlaybackListener;
    /**
     * The listener is only stored in this stub and never called, unlike AppLovin, which calls it
     * when the shown ad is clicked.
     */
    public void setAdClickListener(AppLovinAdClickListener adClickListener) { this.adClickListener = adClickListener; }
    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener adVideoPlaybackListener) { this.adVideoPlaybackListener = adVideoPlaybackListener; }
}
