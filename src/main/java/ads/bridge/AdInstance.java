package ads.bridge;

import org.json.JSONObject;

/** One configured instance of a mediation network: its id and its settings. */
public final class AdInstance {
    public final String tag;
    public final String id;
    public final JSONObject json;

    public AdInstance(String tag, String id, JSONObject json) {
        this.tag = tag;
        this.id = id;
        this.json = json;
    }
}
