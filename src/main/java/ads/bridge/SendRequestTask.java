/*
 * Task that lets each JSON observer of the logger add to an event payload before the event is
 * tracked. It then moves two header fields from the payload into a separate object and passes both
 * objects to the logger's service. A FilteredDispatchTask for the same event goes along as the
 * follow-up.
 */
package ads.bridge;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendRequestTask extends Task2 {

    public final EventLogger logger;
    public final String event;
    public final JSONObject payload;

    public SendRequestTask(EventLogger logger, String str, JSONObject jSONObject) {
        this.logger = logger;
        this.event = str;
        this.payload = jSONObject;
    }

    @Override
    public final void execute() {
        EventLogger eventLogger = this.logger;
        eventLogger.getClass();
        // Iterates a copy of the observer set, so observers added or removed while handling do not
        // disturb the loop. A null result means that observer adds nothing.
        for (JsonBridge observer : new HashSet<JsonBridge>(eventLogger.observers)) {
            JSONObject result = observer.handle(this.event, this.payload);
            if (result != null) {
                JsonUtils.mergeInto(this.payload, result, false);
            }
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // remove takes both keys out of the payload so they travel only in the second object.
            // A missing key yields null, and put then stores nothing for it.
            jSONObject.put(Keys.HEADER_KEY, this.payload.remove(Keys.HEADER_KEY));
            jSONObject.put(Keys.META_KEY, this.payload.remove(Keys.META_KEY));
        } catch (JSONException e) {
        }
        eventLogger.service.trackEvent(this.event, this.payload, jSONObject, new FilteredDispatchTask(eventLogger, this.event));
    }
}
