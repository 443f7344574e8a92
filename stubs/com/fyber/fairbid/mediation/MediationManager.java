// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public Object nativeAds;
    public Object videoAds;
    public Object fullscreenAds;
    public Object bannerAds;
    public Object session;
    public MediationConfig mediationConfig;
    public PlacementsHandler placementsHandler;
    public Object getNativeAds() { return nativeAds; }
    public Object getVideoAds() { return videoAds; }
    public Object getFullscreenAds() { return fullscreenAds; }
    public Object getBannerAds() { return bannerAds; }
    public Object getSession() { return session; }
    public MediationConfig getMediationConfig() { return mediationConfig; }
    public PlacementsHandler getPlacementsHandler() { return placementsHandler; }
}
