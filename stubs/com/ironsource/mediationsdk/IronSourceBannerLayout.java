// Stand-in of the ironSource mediation (com.ironsource.mediationsdk) ad SDK: only what ads/bridge uses.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    public String placementName;
    public String getPlacementName() { return placementName; }
}
