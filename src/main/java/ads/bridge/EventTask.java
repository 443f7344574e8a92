package ads.bridge;

import java.util.UUID;

import org.json.JSONObject;

/** Stores an event EventReportTask built, hands it to the broadcast listeners and lets the sender time its next poll. */
public final class EventTask extends Task2 {
    public final EventReportTask report;
    public final JSONObject event;

    public EventTask(EventReportTask report, JSONObject event) {
        this.report = report;
        this.event = event;
    }

    @Override
    public final void execute() {
        ContextHolder callback = this.report.callback;
        EventSender sender = (EventSender) callback.session;
        sender.dispatchEvent(this.event);
        TrackedEvent entry = new TrackedEvent(UUID.randomUUID().toString(), this.event);
        DelegatingAdapter.getBackgroundHandler().post(new EventSendTask(sender.dispatcher, entry, new ShutdownTask2(callback)));
    }
}
