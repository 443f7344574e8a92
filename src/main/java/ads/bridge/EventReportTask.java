/*
 * Builds and sends one event report in the background. It starts from the base params and adds the
 * placement, a running report index, an optional extra and a source string. The result then passes
 * through the session's collectInfo and goes to an EventTask on a background thread. Any
 * JSONException raised while building goes to onError and does not escape execute.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReportTask extends Task2 {
    public final TimedEventBuilder session;
    public final String placement;
    public final JSONObject params;
    public final JSONObject extras;
    public final boolean keepAlive;
    public final ContextHolder callback;

    public EventReportTask(TimedEventBuilder session, String placement, JSONObject params, JSONObject extras, boolean keepAlive, ContextHolder callback) {
        this.session = session;
        this.placement = placement;
        this.params = params;
        this.extras = extras;
        this.keepAlive = keepAlive;
        this.callback = callback;
    }

    @Override public void execute() {
        try {
            report();
        } catch (JSONException e) {
            onError(e);
        }
    }

    public final void report() throws JSONException {
        String key = StringFog.decrypt("", "");
        String p = placement;
        // A placement equal to this decoded key also raises the session's connectionType counter
        // by one.
        if (p.equals(key)) {
            session.connectionType++;
        }

        // Post-increment: the first report gets index 0 and the next one gets 1, because the
        // counter lives on the shared session.
        int reportIndex = session.status++;
        JSONObject copy = JsonUtils.copyObject(params, false);
        copy.put(StringFog.decrypt("", ""), p);
        copy.put(StringFog.decrypt("", ""), reportIndex);

        String source = StringFog.decrypt("", "");
        // Without extras the source keeps its decoded default. With extras, the source becomes the
        // placement value and the extra key is copied over; when it is missing, optString returns
        // null and put with null removes that key.
        if (extras != null) {
            source = extras.optString(Keys.KEY_PLACEMENT);
            String name = Keys.KEY_EXTRA;
            String value = extras.optString(name, null);
            copy.put(name, value);
        }

        // A missing or empty placement value in extras falls back to a second decoded default.
        if (TextUtils.isEmpty(source)) {
            source = StringFog.decrypt("", "");
        }
        copy.put(Keys.KEY_SOURCE, source);

        String fallbackKey = Keys.KEY_FALLBACK;
        // A value already present under the fallback key is kept; the source fills it only when
        // the key is absent.
        if (!copy.has(fallbackKey)) {
            copy.put(fallbackKey, source);
        }

        String key2 = StringFog.decrypt("", "");
        boolean isInit = p.equals(key2);
        // isInit is true only when the placement equals the second decoded key, and keepAlive is
        // passed through unchanged.
        JSONObject result = session.collectInfo(copy, keepAlive, true, isInit);
        ThreadPoster.runInBackground(new EventTask(this, result));
    }
}
