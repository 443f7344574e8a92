package ads.bridge;

/** An action kept to be run later on the layer's thread (by DeferredRunnable). */
public final class ScheduledAction {
    public final Runnable action;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }
}
