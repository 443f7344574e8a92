/*
 * Answers a single bridge method, matched by a StringFog.decrypt name, with the session's toJson.
 * Any other method yields null, and data is never read.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonResponseMatcher implements JsonBridge {

    public final ListenerState session;

    public JsonResponseMatcher(final ListenerState session) {
        this.session = session;
    }

    @Override public final JSONObject handle(final String method, final JSONObject data) {
        if (method.equals(StringFog.decrypt("", ""))) {
            return session.toJson();
        }
        return null;
    }
}
