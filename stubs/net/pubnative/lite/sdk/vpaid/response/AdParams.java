// Stand-in of the Verve HyBid (net.pubnative.lite.sdk) ad SDK: only what ads/bridge uses.
package net.pubnative.lite.sdk.vpaid.response;

import java.util.List;

public class AdParams {
    public String adParams;
    public String endCardRedirectUrl;
    public List<Object> videoClicks;
    public List<String> videoFileUrlsList;
    public String videoRedirectUrl;
    public String getAdParams() { return adParams; }
    public String getEndCardRedirectUrl() { return endCardRedirectUrl; }
    public List<Object> getVideoClicks() { return videoClicks; }
    public List<String> getVideoFileUrlsList() { return videoFileUrlsList; }
    public String getVideoRedirectUrl() { return videoRedirectUrl; }
}
