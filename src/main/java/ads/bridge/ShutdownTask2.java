/*
 * Shuts down a dispatch session in two steps: it requests a flush with the flag false, then runs
 * the holder's pending dispatch task, if one is set, on the current thread.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ShutdownTask2 extends Task2 {

    public final ContextHolder taskHolder;

    public ShutdownTask2(ContextHolder holder) {
        this.taskHolder = holder;
    }

    @Override
    public final void execute() {
        ContextHolder holder = taskHolder;
        String tag = EventSender.LOG_TAG;

        EventSender session = (EventSender) holder.session;
        boolean severe = false;
        session.scheduleFlush(severe);

        FilteredDispatchTask task = (FilteredDispatchTask) holder.task;
        if (task != null) {
            // An Exception from the task is logged and swallowed, so execute returns normally and
            // the flush request made above stays in place.
            try {
                task.run();
            } catch (Exception e) {
                AdEventListener.logException(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""),
                        e, false, false, true
                );
            }
        }
    }
}
