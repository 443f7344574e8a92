// Stand-in of the Mintegral (com.mbridge.msdk) ad SDK: only what ads/bridge uses.
package com.mbridge.msdk.foundation.entity;

/**
 * Nothing here fills the fields, so each getter returns null or 0 until a caller assigns it,
 * whereas in the Mintegral SDK the served campaign sets them.
 */
public class CampaignEx {
    public int adType;
    public String clickURL;
    public String adHtml;
    public String adZip;
    public String campaignUnitId;
    public String creativeId;
    public String endScreenUrl;
    public String htmlUrl;
    public String iconUrl;
    public String id;
    public int linkType;
    public String nativeVideoTrackingString;
    public String packageName;
    public String pkgSource;
    public String placementId;
    public String videoUrlEncode;
    public int getAdType() { return adType; }
    public String getClickURL() { return clickURL; }
    public String getAdHtml() { return adHtml; }
    public String getAdZip() { return adZip; }
    public String getCampaignUnitId() { return campaignUnitId; }
    public String getCreativeId() { return creativeId; }
    public String getEndScreenUrl() { return endScreenUrl; }
    public String getHtmlUrl() { return htmlUrl; }
    public String getIconUrl() { return iconUrl; }
    public String getId() { return id; }
    public int getLinkType() { return linkType; }
    public String getNativeVideoTrackingString() { return nativeVideoTrackingString; }
    public String getPackageName() { return packageName; }
    public String getPkgSource() { return pkgSource; }
    public String getPlacementId() { return placementId; }
    public String getVideoUrlEncode() { return videoUrlEncode; }
}
