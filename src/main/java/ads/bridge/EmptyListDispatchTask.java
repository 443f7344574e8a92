/*
 * Task that makes the tracker of a ParseResponseTask process its queue with a new, empty list.
 */
package ads.bridge;

import java.util.ArrayList;

public final class EmptyListDispatchTask extends Task2 {
    public final ParseResponseTask task;

    public EmptyListDispatchTask(ParseResponseTask parseResponseTask) {
        this.task = parseResponseTask;
    }

    @Override
    public final void execute() {
        this.task.tracker.processQueue(new ArrayList());
    }
}
