/*
 * Reschedules the event sender's flush. It picks a delay from the attempt number and the
 * configuration, cancels everything pending on the sender's handler, and posts a new FlushTask
 * after that delay in milliseconds.
 */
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
        ConfigBase2 triggers = ((EventSender) context.manager).getConfig();
        JSONObject data;
        synchronized (triggers) {
            data = (JSONObject) triggers.data;
        }
        // Once the attempt limit is reached the poll runs without delay.
        int delay;
        // The attempt limit defaults to 40 when the key is absent. For example, attempt 40 with no
        // key gives a delay of 0.
        if (i >= data.optInt(StringFog.decrypt("", ""), 40)) {
            delay = 0;
        } else {
            EventSender session = (EventSender) context.manager;
            // Debug mode or a missing config uses a fixed 100 ms delay. Otherwise the configured
            // value is used, falling back to the config's timeoutMillis.
            if (session.getConfig() != null && !SdkSettings.getInstance().debug) {
                ArrayConfigLoader config = session.getConfig();
                JSONObject configData;
                synchronized (config) {
                    configData = (JSONObject) config.data;
                }
                delay = configData.optInt(StringFog.decrypt("", ""), config.timeoutMillis);
            } else {
                delay = 100;
            }
        }
        EventSender analyticsSession = (EventSender) context.manager;
        // Clearing all callbacks and messages first leaves exactly one pending flush on the
        // handler.
        analyticsSession.handler.removeCallbacksAndMessages(null);
        analyticsSession.handler.postDelayed(new FlushTask(analyticsSession), delay);
    }
}
