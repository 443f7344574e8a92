// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    public String creativeId;
    public String adSpaceId;
    public String sessionId;
    public String getCreativeId() { return creativeId; }
    public String getAdSpaceId() { return adSpaceId; }
    public String getSessionId() { return sessionId; }
}
