package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/** Posts a message task for the session's context, then sends an event with an empty payload. */
public final class ReportTask3 extends Task2 {

    public final AnalyticsSession owner;

    public ReportTask3(AnalyticsSession owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        CallContext context = owner.context;
        String message = StringFog.decrypt("", "");
        BackgroundExecutor.execute(new ContextMessageTask(context, message));
        owner.sendEvent(StringFog.decrypt("", ""),
            new JSONObject(), null, null);
    }
}
