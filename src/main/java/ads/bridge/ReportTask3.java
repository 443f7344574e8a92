package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/** Posts a message task for the session's context, then sends an event with an empty payload. */
public final class ReportTask3 extends Task2 {

    public final EventSender owner;

    public ReportTask3(EventSender owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        CallContext context = owner.eventBus;
        String message = StringFog.decrypt("", "");
        BackgroundExecutor.execute(new SendMessageTask(context, message));
        owner.trackEvent(StringFog.decrypt("", ""),
            new JSONObject(), null, null);
    }
}
