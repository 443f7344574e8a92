/*
 * Cancels a dispatch session's pending work by clearing its handler queue and then requesting a
 * flush with the flag set to true, both while holding the session's monitor.
 */
package ads.bridge;

import android.os.Handler;

public final class CancelTask extends Task2 {

    public final FilteredDispatchTask target;

    public CancelTask(FilteredDispatchTask target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        EventSender session = target.host.service;
        synchronized (session) {
            Handler handler = session.handler;
            if (handler != null) {
                // A null token removes every queued callback and message; a null handler skips
                // only this step, and the flush still runs.
                handler.removeCallbacksAndMessages(null);
            }
            session.scheduleFlush(true);
        }
    }
}
