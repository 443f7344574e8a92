package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/** A recorded event as the store keeps it: its key in the store (path) and its JSON. */
public final class TrackedEvent {
    public final String path;
    public final JSONObject json;

    public TrackedEvent(String path, JSONObject json) {
        this.path = path;
        this.json = json;
    }

    /** The stored form that ParseResponseTask reads back. */
    public final JSONObject toJson() throws JSONException {
        JSONObject stored = new JSONObject();
        stored.put(StringFog.decrypt("", ""), this.path);
        stored.put(StringFog.decrypt("", ""), this.json);
        return stored;
    }
}
