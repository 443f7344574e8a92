package ads.bridge;

/**
 * Tells an init callback that init succeeded, or keeps it until the running init finishes: PendingCallbackTask's
 * job, run for the session of the callback.
 */
public final class NotifyCallbackTask extends Task2 {
    public final InitCallback callback;

    public NotifyCallbackTask(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        new PendingCallbackTask(this.callback.getState(), this.callback).execute();
    }
}
