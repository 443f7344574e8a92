/*
 * Sends at most one background report about a blocking init error, and always notifies a listener
 * set on the main thread. A report goes out only when the set given is this object's own
 * `listeners`, `connected` is true and the error is in `BLOCKING_ERRORS`. It can include the time
 * elapsed since `lastTime`. The `sent` flag makes the report one-shot across threads, while
 * listener notification happens on every non-null call.
 */
package ads.bridge;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReporter {
    /**
     * The only init errors that can trigger the one-time report; any other error just notifies
     * listeners.
     */
    public static final EnumSet<ISAdQualityInitError> BLOCKING_ERRORS = EnumSet.of(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
            ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET, ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, ISAdQualityInitError.NO_NETWORK_CONNECTION,
            ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, ISAdQualityInitError.EXCEPTION_ON_INIT);
    /**
     * Identity matters: `dispatch` reports only when handed this exact set, not an equal copy.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final AdSessionHost config;
    /**
     * Read under the object lock; 0 means unset, and then the elapsed field is left out of the
     * report.
     */
    public long lastTime = 0L;
    public final AtomicBoolean sent = new AtomicBoolean(false);
    public volatile boolean connected = false;
    public volatile boolean closed = false;

    public ErrorReporter(AdSessionHost config) {
        this.config = config;
    }

    public final void dispatch(Set set, ISAdQualityInitError error, String str) {
        if (set == null) {
            return;
        }
        // For example, a `NO_NETWORK_CONNECTION` error passed with `listeners` while connected
        // builds a report, but the same error passed with some other set does not.
        if (set == this.listeners && connected && BLOCKING_ERRORS.contains(error)) {
            String mdDecrypt = StringFog.decrypt("", "");
            String name = error.name();
            JSONObject json = new JSONObject();
            try {
                json.put(StringFog.decrypt("", ""), name);
                String elapsedKey = StringFog.decrypt("", "");
                long time;
                synchronized (this) {
                    time = this.lastTime;
                }
                if (time > 0L) {
                    String str2 = AppConstants.LOG_TAG;
                    // Milliseconds since `lastTime`; for example, lastTime 5000 and
                    // elapsedRealtime 8200 give 3200.
                    json.put(elapsedKey, SystemClock.elapsedRealtime() - time);
                }
            } catch (JSONException e) {
                // Ignore.
            }
            // The report is sent only once
            if (sent.compareAndSet(false, true)) {
                ThreadPoster.postToBackground(new EventSendTask2(this, mdDecrypt, json));
            }
        }

        // Runs for every non-null set, whether or not a report was sent, and always on the main
        // thread.
        ThreadPoster.runOnMainThread(new ErrorDispatchTask(set, error, str));
    }
}
