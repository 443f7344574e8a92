/*
 * Holds placement fields read from a JSON object. A null object leaves every string null and
 * enabled false; otherwise missing keys give empty strings and false, which is how optString and
 * optBoolean behave.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class PlacementInfo {
    public boolean enabled;
    public String title;
    public String type;
    public String url;
    public String value;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public PlacementInfo(JSONObject json) {
        if (json != null) {
            this.title = json.optString(StringFog.decrypt("", ""));
            this.url = json.optString(StringFog.decrypt("", ""));
            this.type = json.optString(StringFog.decrypt("", ""));
            this.value = json.optString(StringFog.decrypt("", ""));
            this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        }
    }
}
