// Stand-in of the Vungle (com.vungle.warren) ad SDK: only what ads/bridge uses.
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    public String campaign;
    public String adMarketId;
    public Map<String, String> downloadableUrls;
    public String getCampaign() { return campaign; }
    public String getAdMarketId() { return adMarketId; }
    public Map<String, String> getDownloadableUrls() { return downloadableUrls; }
}
