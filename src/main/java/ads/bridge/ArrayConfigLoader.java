/*
 * Builds one list of entries from two JSON sources. First come the entries of the array stored
 * under the source's listKey in the source's settings object. Then come those of the array under a
 * fixed key in this loader's cached data object. A missing array on either side contributes
 * nothing, and entries are concatenated without removing duplicates.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArrayConfigLoader extends ConfigBase2 {

    public static final String keyOne = StringFog.decrypt("", "");
    public static final String keyTwo = StringFog.decrypt("", "");
    public static final String keyThree = StringFog.decrypt("", "");
    public static final String keyFour = StringFog.decrypt("", "");

    /**
     * 120 seconds converted to 120000 milliseconds, which fits in an int.
     */
    public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
    public final String primaryKey;
    public final String secondaryKey;

    public ArrayConfigLoader(final ArrayConfigSource arrayConfigSource) {
        super(0);
        this.primaryKey = StringFog.decrypt("", "");
        this.secondaryKey = StringFog.decrypt("", "");
        this.source = arrayConfigSource;
    }

    public final ArrayList loadEntries() {
        ArrayConfigSource arrayConfigSource = (ArrayConfigSource) this.source;
        JSONObject primaryJson = arrayConfigSource.settings;
        String key = arrayConfigSource.listKey;

        ArrayList result = new ArrayList();
        String tag = JsonUtils.TAG;
        // optJSONArray returns null when the key is absent or not an array, and that leaves the
        // result as an empty list.
        JSONArray jsonArray = primaryJson.optJSONArray(key);
        if (jsonArray != null) {
            result = JsonUtils.toList(jsonArray);
        }

        JSONObject secondaryJson;
        // The cached data is read while holding this instance's lock, so it is taken as one
        // consistent reference.
        synchronized (this) {
            secondaryJson = (JSONObject) this.data;
        }

        String secondaryKey = StringFog.decrypt("", "");
        ArrayList secondaryResult = new ArrayList();
        JSONArray secondaryArray = secondaryJson.optJSONArray(secondaryKey);
        if (secondaryArray != null) {
            secondaryResult = JsonUtils.toList(secondaryArray);
        }

        // Primary entries stay first and secondary ones follow. For example, [a, b] plus [b]
        // yields [a, b, b].
        result.addAll(secondaryResult);
        return result;
    }
}
