// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here).
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsLoadOptions {
    private final JSONObject data = new JSONObject();

    public JSONObject getData() { return data; }
}
