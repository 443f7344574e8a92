/*
 * A record of one impression's revenue with final fields read through getters.
 * IronSourceAdQuality.sendCustomMediationRevenue passes it to RevenueReporter.buildRevenueJson,
 * which turns it into the event that is sent.
 */
package com.ironsource.adqualitysdk.sdk;

import org.json.JSONObject;

/** The revenue of one impression from a custom mediation. */
public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final double revenue;
    private final String placement;
    /**
     * Kept by reference and not copied, so later edits to the JSONObject show through
     * getCustomData.
     */
    private final JSONObject customData;

    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, double revenue, String placement,
                                             JSONObject customData) {
        this.mediationNetwork = mediationNetwork;
        this.revenue = revenue;
        this.placement = placement;
        this.customData = customData;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
