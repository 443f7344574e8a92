/*
 * Builds one network's settings from a JSON object, filling its own final fields and the fields it
 * inherits from NetworkConfigBase in one constructor pass. Every value is read with an opt call,
 * so a missing key gives the JSON default (empty string, false or zero) unless a fallback is
 * passed, and an absent key never throws.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdNetworkConfig extends NetworkConfigBase {
    public boolean verified = false;
    public final String networkKey;
    public final String networkName;
    public final int priority;
    public final boolean enabled;

    public AdNetworkConfig(JSONObject object) {
        this.networkKey = object.optString(StringFog.decrypt("", ""));
        this.networkName = object.optString(StringFog.decrypt("", ""));
        // priority falls back to -1 when the key is absent or not numeric.
        this.priority = object.optInt(StringFog.decrypt("", ""), -1);
        this.enabled = object.optBoolean(StringFog.decrypt("", ""));
        this.verified = object.optBoolean(StringFog.decrypt("", ""));
        this.adUnit = object.optString(StringFog.decrypt("", ""));
        // networkIds stays null when the source string is empty. Otherwise the string is split
        // into a fixed-size list with one entry per separated part.
        this.networkIds = TextUtils.isEmpty(object.optString(StringFog.decrypt("", ""))) ? null : Arrays.asList(object.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        this.restricted = object.optBoolean(StringFog.decrypt("", ""));
        // allowed is the only flag here that defaults to true when its key is absent.
        this.allowed = object.optBoolean(StringFog.decrypt("", ""), true);
        // customized is true if any one of three inputs is set: a non-empty string or either of
        // two boolean flags.
        this.customized = !TextUtils.isEmpty(object.optString(StringFog.decrypt("", ""))) || object.optBoolean(StringFog.decrypt("", "")) || object.optBoolean(StringFog.decrypt("", ""));
        this.muted = object.optBoolean(StringFog.decrypt("", ""));
        this.hidden = object.optBoolean(StringFog.decrypt("", ""));
        this.exclusive = object.optBoolean(StringFog.decrypt("", ""));
        this.internal = object.optBoolean(StringFog.decrypt("", ""));
        this.deferred = object.optBoolean(StringFog.decrypt("", ""));
        // Null entries of the array are dropped. extraList is only replaced when the array key
        // exists, so an absent key leaves the inherited value as it was.
        ArrayList arrayList = null;
        JSONArray array = object.optJSONArray(StringFog.decrypt("", ""));
        if (array != null) {
            ArrayList items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object opt = array.opt(i);
                if (opt != null) {
                    items.add(opt);
                }
            }
            arrayList = items;
        }
        if (arrayList != null) {
            this.extraList = arrayList;
        }
    }
}
