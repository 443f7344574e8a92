/*
 * Task that tells each non-null init listener held by the reporter that SDK initialization
 * succeeded.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InitSuccessNotifier extends Task2 {
    public final ErrorReporter queue;

    public InitSuccessNotifier(ErrorReporter reporter) {
        this.queue = reporter;
    }

    @Override
    public final void execute() {
        for (ISAdQualityInitListener listener : (CopyOnWriteArraySet<ISAdQualityInitListener>) this.queue.listeners) {
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
        // The set is cleared after the loop, so each listener is notified once. The copy-on-write
        // set lets the loop run over a snapshot while other threads add listeners.
        this.queue.listeners.clear();
    }
}
