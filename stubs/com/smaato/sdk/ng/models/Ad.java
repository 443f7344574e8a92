// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.ng.models;

/**
 * Nothing here fills the fields, so strings read null, ints 0 and booleans false until assigned,
 * whereas in the Smaato SDK the ad response sets them.
 */
public class Ad {
    public String adSourceName;
    public String contentInfoClickUrl;
    public String contentInfoIconUrl;
    public int nativeCloseButtonDelay;
    public int videoSkipOffset;
    public boolean hasEndCard;
    public boolean customCTAEnabled;
    public String bundleId;
    public String campaignId;
    public String creativeId;
    public boolean fullScreenClickability;
    public int htmlSkipOffset;
    public int mraidRewardedSkipOffset;
    public String vast;
    public int videoRewardedSkipOffset;
    public boolean hasCustomEndCard;
    public boolean brandAd;
    public boolean endCardEnabled;
    public String getAdSourceName() { return adSourceName; }
    public String getContentInfoClickUrl() { return contentInfoClickUrl; }
    public String getContentInfoIconUrl() { return contentInfoIconUrl; }
    public int getNativeCloseButtonDelay() { return nativeCloseButtonDelay; }
    public int getVideoSkipOffset() { return videoSkipOffset; }
    public boolean hasEndCard() { return hasEndCard; }
    public boolean isCustomCTAEnabled() { return customCTAEnabled; }
    public String getBundleId() { return bundleId; }
    public String getCampaignId() { return campaignId; }
    public String getCreativeId() { return creativeId; }
    public boolean getFullScreenClickability() { return fullScreenClickability; }
    public int getHtmlSkipOffset() { return htmlSkipOffset; }
    public int getMraidRewardedSkipOffset() { return mraidRewardedSkipOffset; }
    public String getVast() { return vast; }
    public int getVideoRewardedSkipOffset() { return videoRewardedSkipOffset; }
    public boolean hasCustomEndCard() { return hasCustomEndCard; }
    public boolean isBrandAd() { return brandAd; }
    public boolean isEndCardEnabled() { return endCardEnabled; }
}
