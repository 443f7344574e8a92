/*
 * Builds tracker settings from a JSON config. It reads three text fields and the script, sets the
 * injection, layout, load, paused and id flags, splits an optional target list, and copies the
 * non-null entries of an optional array into adCode. Missing keys take the optString or optBoolean
 * defaults, except trackWebViews, which defaults to true.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig3 extends TrackerSettings {
    public String adDescription;
    public String adTitle;
    public String adUnitName;
    /** Class names the search for the ad's WebViews does not look into. */
    public ArrayList adCode = new ArrayList();

    public AdConfig3(JSONObject jSONObject) {
        this.adUnitName = jSONObject.optString(StringFog.decrypt("", ""));
        this.adTitle = jSONObject.optString(StringFog.decrypt("", ""));
        this.adDescription = jSONObject.optString(StringFog.decrypt("", ""));
        this.script = jSONObject.optString(StringFog.decrypt("", ""));
        this.perObjectState = false;
        // injectScript is true when this string is non-empty; otherwise it takes the second flag
        // only when the first flag is false. For example, an empty string with both flags true
        // gives false, while an empty string, first flag false and second flag true gives true.
        boolean hasOverride = !TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", "")));
        if (!(hasOverride || jSONObject.optBoolean(StringFog.decrypt("", "")))) {
            hasOverride = jSONObject.optBoolean(StringFog.decrypt("", ""));
        }
        this.injectScript = hasOverride;
        this.observeLayout = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.injectOnLoad = jSONObject.optBoolean(StringFog.decrypt("", ""));
        String optString = jSONObject.optString(StringFog.decrypt("", ""));
        // A missing or empty value leaves targets null, not an empty list.
        this.targets = TextUtils.isEmpty(optString) ? null : Arrays.asList(optString.split(StringFog.decrypt("", "")));
        this.trackWebViews = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        this.postToMainThread = false;
        this.startPaused = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.useViewHashAsId = jSONObject.optBoolean(StringFog.decrypt("", ""));
        ArrayList arrayList = null;
        // Null entries are skipped; a missing array keeps the default empty list instead of
        // replacing it.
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
            this.adCode = arrayList;
        }
    }

    /**
     * Leaves every setting at its field default, with adCode empty.
     */
    public AdConfig3() {
    }
}
