package ads.bridge;

public final class EnqueueTask extends Task2 {
    public final LoadCallback source;

    @Override
    public final void execute() {
        ActivityHandler handler = this.source.activity;
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        synchronized (activityTracker) {
            activityTracker.listeners.add(handler);
        }
    }

    public EnqueueTask(LoadCallback source) {
        this.source = source;
    }
}
