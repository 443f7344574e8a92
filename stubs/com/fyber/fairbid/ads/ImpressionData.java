// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public String advertiserDomain;
    public String campaignId;
    public String demandSource;
    public double netPayout;
    public String renderingSdk;
    public String getAdvertiserDomain() { return advertiserDomain; }
    public String getCampaignId() { return campaignId; }
    public String getDemandSource() { return demandSource; }
    public double getNetPayout() { return netPayout; }
    public String getRenderingSdk() { return renderingSdk; }
}
