/*
 * A Task2 that, when executed, posts a SendMessageTask with a fixed message to the session's event
 * bus on a background thread. It then tracks a fixed-named event with empty data and no callback
 * through the session.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SessionStartTask extends Task2 {
    public final EventSender session;

    public SessionStartTask(EventSender eventSender) {
        this.session = eventSender;
    }

    /** The sender as the report task holds it: the layer's sessions are EventSenders. */
    public SessionStartTask(AnalyticsSession session) {
        this((EventSender) session);
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        EventSender session = this.session;
        CallContext e = session.eventBus;
        String message = StringFog.decrypt("", "");
        // Fails on a null event bus before anything is posted or tracked.
        e.getClass();
        ThreadPoster.runInBackground(new SendMessageTask(e, message));
        session.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
