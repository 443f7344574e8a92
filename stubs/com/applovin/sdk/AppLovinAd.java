// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.sdk;

public class AppLovinAd {
    public String zoneId;
    public Object type;
    public boolean videoAd;
    public String getZoneId() { return zoneId; }
    public Object getType() { return type; }
    public boolean isVideoAd() { return videoAd; }
}
