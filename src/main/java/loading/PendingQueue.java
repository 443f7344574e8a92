package loading;

import java.util.ArrayList;

import tasks.TaskRegistry;

/** The network loads that wait for their SDK's init; once started, loads run at once. */
public final class PendingQueue {
    public boolean started;
    /** Whether each waiting load is reported to the registry as queued. */
    public boolean notifyPending;
    public final ArrayList pending = new ArrayList();
    public TaskRegistry listener;
}
