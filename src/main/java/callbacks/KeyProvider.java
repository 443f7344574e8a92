package callbacks;

/** Whom a batch of events reports back to when it is done: the ActivityTracker2 that queued it. */
public final class KeyProvider {
    public final Object activityTracker;
    public final int kind;

    public KeyProvider(Object activityTracker, int kind) {
        this.activityTracker = activityTracker;
        this.kind = kind;
    }
}
