package ads.bridge;

import runnables.RunnableWrapper;

/** A network load waiting in the pending queue until the network's SDK is initialized. */
public final class PendingTask {
    public final String key;
    public final RunnableWrapper task;
    public final long time;
    public boolean reported;

    public PendingTask(String key, RunnableWrapper task, long time) {
        this.key = key;
        this.task = task;
        this.time = time;
    }
}
