package ads.bridge;

/** Tells an init callback that the init succeeded (PendingCallbackTask posts it once the session is ready). */
public final class CallbackTask extends Task2 {
    public final InitCallback callback;

    public CallbackTask(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.adQualitySdkInitSuccess();
    }
}
