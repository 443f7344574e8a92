package ads.bridge;

import org.json.JSONObject;

/** The session that sends the layer's events; C is the type of the callback told when one is sent. */
public interface AnalyticsSession<C> {
    void trackEvent(String eventName, JSONObject eventData, JSONObject extraData, C eventCallback);

    /** Lets the sender start its next batch. */
    static void resetFlushing(EventSender sender) {
        EventSender.resetFlushing(sender);
    }
}
