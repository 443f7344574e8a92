/*
 * Runs as a task and calls adQualitySdkInitFailed, with the same error and message, on each
 * listener in the set it was given.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

/** Tells each waiting init listener that init failed, once. */
public final class ErrorDispatchTask extends Task2 {
    public final Set listeners;
    public final ISAdQualityInitError error;
    public final String message;

    public ErrorDispatchTask(Set listeners, ISAdQualityInitError error, String message) {
        this.listeners = listeners;
        this.error = error;
        this.message = message;
    }

    @Override
    public void execute() {
        for (Object listener : listeners) {
            // Null entries in the set are skipped rather than called.
            if (listener != null) {
                ((ISAdQualityInitListener) listener).adQualitySdkInitFailed(error, message);
            }
        }
        // The set is cleared after dispatch, so a later run, or another holder of the same set,
        // finds no listener to notify again.
        listeners.clear();
    }
}
