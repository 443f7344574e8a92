/*
 * Task that looks up a JSON object in the listener state's cache by the callback's key and writes
 * two boolean entries into it, one false and one true.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFlagUpdater extends Task2 {

    public final ListenerState state;
    public final Callback callback;

    public JsonFlagUpdater(ListenerState state, Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            update();
        } catch (JSONException e) {
            // JSON write failures go to onError instead of escaping execute.
            onError(e);
        }
    }

    public final void update() throws JSONException {
        ListenerState state2 = state;
        HashMap cache;
        // Only the read of the cache reference is locked; the lookup and both puts below run after
        // the lock is released.
        synchronized (state2) {
            cache = state2.cache;
        }
        // A key missing from the cache gives null here, so the put below throws
        // NullPointerException, which the JSONException catch in execute does not cover.
        JSONObject jSONObject = (JSONObject) cache.get(callback.key);
        jSONObject.put(StringFog.decrypt("", ""), false);
        jSONObject.put(StringFog.decrypt("", ""), true);
    }
}
