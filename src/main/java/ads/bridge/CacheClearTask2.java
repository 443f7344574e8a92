package ads.bridge;

public final class CacheClearTask2 extends Task2 {
    public final Callback callback;

    public CacheClearTask2(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.entries.clear();
    }
}
