/*
 * Initializes TelemetryKeys with the application context of the given activity while holding the
 * TelemetryKeys class lock; a null activity does nothing.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

public final class InitTask extends Task2 {
    public final Activity context;
    public InitTask(Activity ctx) { context = ctx; }
    @Override public void execute() {
        synchronized (TelemetryKeys.class) {
            if (context != null) {
                Context appCtx = context.getApplicationContext();
                TelemetryKeys.initialize(appCtx);
            }
        }
    }
}
