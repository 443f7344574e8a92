/*
 * Holds one ad description read from a JSON object in the constructor: source name, ad type,
 * extras, links, label and description. Keys missing from the JSON give optString's empty-string
 * fallback rather than null.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdQualityAdInfo {
    public final String sourceName;
    public final ArrayList<String> links;
    public final JSONObject extras;
    /**
     * Stays UNKNOWN when the type string is empty.
     */
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public final String label;
    public final String description;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdQualityAdInfo(JSONObject json) {
        this.sourceName = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
        String adType = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
        if (!TextUtils.isEmpty(adType)) {
            // The type is stored as a decimal string, so a non-numeric value makes the constructor
            // throw NumberFormatException.
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adType));
        }
        // extras is null when the key is absent or does not hold an object.
        this.extras = json.optJSONObject(StringFog.decrypt("", ""));
        JSONArray linksArray = json.optJSONArray(StringFog.decrypt("", ""));
        // links is never null: a missing array yields an empty list.
        this.links = linksArray != null ? JsonUtils.toList(linksArray) : new ArrayList<>();
        this.label = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
        this.description = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
    }
}
