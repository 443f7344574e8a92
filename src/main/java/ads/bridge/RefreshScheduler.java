package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RefreshScheduler extends Task2 {
    public final ContextHolder holder;
    public final int attempt;

    public RefreshScheduler(ContextHolder contextHolder, int i) {
        this.holder = contextHolder;
        this.attempt = i;
    }

    @Override
    public final void execute() {
        CallContext context = this.holder.context;
        int i = this.attempt;
        ConfigBase2 triggers = ((AnalyticsSession) context.sender).getTriggers();
        JSONObject data;
        synchronized (triggers) {
            data = (JSONObject) triggers.data;
        }
        // Once the attempt limit is reached the poll runs without delay.
        int delay;
        if (i >= data.optInt(StringFog.decrypt("", ""), 40)) {
            delay = 0;
        } else {
            AnalyticsSession session = (AnalyticsSession) context.sender;
            if (session.getTriggers() != null && !SdkSettings.getInstance().limitedMode) {
                TriggerConfig config = session.getTriggers();
                JSONObject configData;
                synchronized (config) {
                    configData = (JSONObject) config.data;
                }
                delay = configData.optInt(StringFog.decrypt("", ""), config.maxRetryInterval);
            } else {
                delay = 100;
            }
        }
        AnalyticsSession analyticsSession = (AnalyticsSession) context.sender;
        analyticsSession.handler.removeCallbacksAndMessages(null);
        analyticsSession.handler.postDelayed(new PollTask(analyticsSession), delay);
    }
}
