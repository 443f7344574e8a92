/*
 * Forwards the ad quality SDK's initialization outcome to the owner's ErrorReporter. A failure is
 * dispatched with the reporter's listeners, the error and the message. On success, a connected
 * reporter builds an event payload holding the time elapsed since its lastTime and sends it on a
 * background thread at most once, guarded by its sent flag. Connected or not, InitSuccessNotifier
 * then runs on the main thread.
 */
package ads.bridge;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityInitListener implements ISAdQualityInitListener {
    public final AdSessionHost owner;
    public AdQualityInitListener(final AdSessionHost owner) { this.owner = owner; }
    @Override
    public final void adQualitySdkInitFailed(final ISAdQualityInitError error, final String message) {
        final ErrorReporter statsReporter = owner.errorReporter;
        statsReporter.dispatch(statsReporter.listeners, error, message);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        final ErrorReporter statsReporter = owner.errorReporter;
        if (statsReporter.connected) {
            final String event = StringFog.decrypt("", "");
            final JSONObject data = new JSONObject();
            try {
                final String key = StringFog.decrypt("", "");
                long startTime;
                // Reading the long under the reporter's lock gives a whole value even if another
                // thread writes it concurrently.
                synchronized (statsReporter) {
                    startTime = statsReporter.lastTime;
                }
                // Elapsed time since initialization started
                if (startTime > 0L) {
                    final String tag = AppConstants.LOG_TAG;
                    // For example, lastTime 10000 and elapsedRealtime 12500 store 2500; a lastTime
                    // of zero or less leaves the payload without this entry.
                    data.put(key, SystemClock.elapsedRealtime() - startTime);
                }
            } catch (JSONException ignored) {
            }
            // Report the init event only once
            if (statsReporter.sent.compareAndSet(false, true)) {
                // compareAndSet changes sent from false to true atomically, so among concurrent
                // callers just one posts the event.
                ThreadPoster.postToBackground(new EventSendTask2(statsReporter, event, data));
            }
        }
        // This runs on both branches, so success is announced even when the event is not sent.
        ThreadPoster.runOnMainThread(new InitSuccessNotifier(statsReporter));
    }
}
