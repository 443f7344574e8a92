package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

/** The trackers of one kind, by the key of the config they were made for; a new config for a key updates its tracker. */
public final class CacheHolder {
    public final HashMap entries = new HashMap();

    public static String computeKey(CacheHolder holder, JSONObject config) {
        return config.optString(StringFog.decrypt("", ""));
    }

    /** Makes (or updates) the WebViewScanner for the config, on the layer's thread. */
    public final void track(JSONObject config, BoundCallback filter, ForwardingAdListener listener) {
        ThreadPoster.runInBackground(new SaveAdTask(this, config, filter, listener));
    }
}
