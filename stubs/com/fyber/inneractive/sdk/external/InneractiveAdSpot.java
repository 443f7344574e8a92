// Stand-in of the Fyber Marketplace (com.fyber.inneractive.sdk) ad SDK: only what ads/bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public Content adContent;
    public Content getAdContent() { return adContent; }
    public static class Content { public boolean videoAd; public boolean isVideoAd() { return videoAd; } }
}
