/*
 * A task that sends one named event with a JSON payload through the reporter's analytics session.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventSendTask2 extends Task2 {
    public final ErrorReporter owner;
    public final String eventName;
    public final JSONObject payload;

    public EventSendTask2(final ErrorReporter errorReporter2, final String str, final JSONObject jSONObject) {
        this.owner = errorReporter2;
        this.eventName = str;
        this.payload = jSONObject;
    }

    @Override
    public final void execute() {
        final ErrorReporter errorReporter2 = owner;
        final String str = eventName;
        final JSONObject jSONObject = payload;
        // Once the reporter is closed, the event is silently dropped.
        if (!errorReporter2.closed) {
            final AnalyticsSession analyticsSession = errorReporter2.config.stateHolder.analyticsSession;
            // Without an analytics session the event is not queued: only an error naming the event
            // is logged, and the event is lost.
            if (analyticsSession == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(StringFog.decrypt("", ""));
                AdQualityLog.logError(AdStateHolder.TAG, sb.toString());
            } else {
                // The two trailing arguments are passed as null, so only the name and payload are
                // sent.
                analyticsSession.trackEvent(str, jSONObject, null, null);
            }
        }
    }
}
