package ads.bridge;

import java.util.ArrayList;

public final class EmptyListDispatchTask extends BackgroundTask {
    public final ParseResponseTask task;

    public EmptyListDispatchTask(ParseResponseTask parseResponseTask) {
        this.task = parseResponseTask;
    }

    @Override
    public final void execute() {
        this.task.tracker.processQueue(new ArrayList());
    }
}
