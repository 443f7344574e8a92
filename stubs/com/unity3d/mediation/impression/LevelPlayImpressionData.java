// Stand-in of Unity LevelPlay mediation (an ad service, not rebuilt here).
package com.unity3d.mediation.impression;

import org.json.JSONObject;

public class LevelPlayImpressionData {
    private final JSONObject allData;

    public LevelPlayImpressionData(JSONObject allData) { this.allData = allData; }

    public JSONObject getAllData() { return allData; }
}
