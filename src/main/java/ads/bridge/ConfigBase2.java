package ads.bridge;

import org.json.JSONObject;

/** A section of the remote config: the JSON last applied to it (read as config or data) and where its defaults come from. */
public abstract class ConfigBase2 {
    public final int kind;
    public JSONObject config = new JSONObject();
    public JSONObject data = config;
    public Object source;

    public ConfigBase2(int kind) {
        this.kind = kind;
    }

    public synchronized void applyConfig(JSONObject json) {
        this.config = json;
        this.data = json;
    }
}
