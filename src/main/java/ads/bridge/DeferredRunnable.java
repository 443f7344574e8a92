package ads.bridge;

public final class DeferredRunnable extends BaseRunnable {
    public final ScheduledAction task;

    public DeferredRunnable(ScheduledAction scheduledAction) {
        this.task = scheduledAction;
    }

    @Override // ads.bridge.BaseRunnable
    public final void execute() {
        this.task.action.run();
    }
}
