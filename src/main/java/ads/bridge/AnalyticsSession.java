package ads.bridge;

import org.json.JSONObject;

/** The session that sends the layer's events; C is the type of the callback told when one is sent. */
public interface AnalyticsSession<C> {
    void trackEvent(String eventName, JSONObject eventData, JSONObject extraData, C eventCallback);

    /** trackEvent under the name the layer's timed reports send by (EventReporter). */
    default void send(String eventName, JSONObject eventData, JSONObject extraData, C eventCallback) {
        trackEvent(eventName, eventData, extraData, eventCallback);
    }

    /** Lets the sender start its next batch. */
    static void resetFlushing(EventSender sender) {
        EventSender.resetFlushing(sender);
    }
}
