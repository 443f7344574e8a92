package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig3 extends AdConfigBase {
    public String adDescription;
    public String adTitle;
    public String adUnitName;

    public AdConfig3(JSONObject jSONObject) {
        this.adUnitName = jSONObject.optString(StringFog.decrypt("", ""));
        this.adTitle = jSONObject.optString(StringFog.decrypt("", ""));
        this.adDescription = jSONObject.optString(StringFog.decrypt("", ""));
        this.identifier = jSONObject.optString(StringFog.decrypt("", ""));
        this.loaded = false;
        boolean hasOverride = !TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", "")));
        if (!(hasOverride || jSONObject.optBoolean(StringFog.decrypt("", "")))) {
            hasOverride = jSONObject.optBoolean(StringFog.decrypt("", ""));
        }
        this.overridden = hasOverride;
        this.trackImpressions = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.trackClicks = jSONObject.optBoolean(StringFog.decrypt("", ""));
        String optString = jSONObject.optString(StringFog.decrypt("", ""));
        this.values = TextUtils.isEmpty(optString) ? null : Arrays.asList(optString.split(StringFog.decrypt("", "")));
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        this.applied = false;
        this.debug = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.strict = jSONObject.optBoolean(StringFog.decrypt("", ""));
        ArrayList arrayList = null;
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        if (optJSONArray != null) {
            arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                Object opt = optJSONArray.opt(i);
                if (opt != null) {
                    arrayList.add(opt);
                }
            }
        }
        if (arrayList != null) {
            this.items = arrayList;
        }
    }

    public AdConfig3() {
    }
}
