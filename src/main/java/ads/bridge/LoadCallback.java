package ads.bridge;

/** Hands a new or updated activity tracker to the ActivityTracker (EnqueueTask), on the main thread. */
public final class LoadCallback extends Task2 {
    public final ActivityHandler activity;

    public LoadCallback(ActivityHandler activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ThreadPoster.runOnMainThread(new EnqueueTask(this));
    }
}
