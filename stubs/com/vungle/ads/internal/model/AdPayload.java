// Stand-in of the Vungle/Liftoff (com.vungle.ads) ad SDK: only what ads/bridge uses.
package com.vungle.ads.internal.model;

public class AdPayload {
    public AdUnit adUnit;
    public AdUnit adUnit() { return adUnit; }
    public static class AdUnit { public String campaign; public String getCampaign() { return campaign; } }
    public static class CacheableReplacement { public String url; public String getUrl() { return url; } }
}
