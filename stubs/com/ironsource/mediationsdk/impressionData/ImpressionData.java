// Stand-in of the ironSource mediation (com.ironsource.mediationsdk) ad SDK: only what ads/bridge uses.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    public org.json.JSONObject allData;
    public org.json.JSONObject getAllData() { return allData; }
}
