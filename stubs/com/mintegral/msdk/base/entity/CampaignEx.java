// Stand-in of the Mintegral (com.mintegral.msdk) ad SDK: only what ads/bridge uses.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String id;
    public int linkType;
    public String advId;
    public String iconUrl;
    public String packageName;
    public String getId() { return id; }
    public int getLinkType() { return linkType; }
    public String getAdvId() { return advId; }
    public String getIconUrl() { return iconUrl; }
    public String getPackageName() { return packageName; }
}
