/*
 * Task that acts only if the RevenueReporter held by the handler has already reported. It then
 * sends one event with an empty argument list through the reporter's client and clears the flag,
 * so the event is not repeated until reported is set again.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ResetTask extends Task2 {
    public final ActivityLifecycleHandler state;

    public ResetTask(ActivityLifecycleHandler activityLifecycleHandler) {
        this.state = activityLifecycleHandler;
    }

    @Override
    public final void execute() {
        ActivityLifecycleHandler handler = this.state;
        RevenueReporter revenueReporter = (RevenueReporter) handler.target;
        if (revenueReporter.reported) {
            String decrypt = StringFog.decrypt("", "");
            ListenerState client = revenueReporter.client;
            // A null client throws here before anything is sent.
            client.getClass();
            client.sendEvent(decrypt, new ArrayList());
            ((RevenueReporter) handler.target).reported = false;
        }
    }
}
