package ads.bridge;

/** Tells an init callback that init succeeded, or keeps it until the running init finishes. */
public final class NotifyCallbackTask extends Task2 {
    public final InitCallback callback;

    public NotifyCallbackTask(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ListenerState state = this.callback.getState();
        synchronized (state) {
            if (!state.ready.get()) {
                state.pending.add(this.callback);
                return;
            }
        }
        this.callback.adQualitySdkInitSuccess();
    }
}
