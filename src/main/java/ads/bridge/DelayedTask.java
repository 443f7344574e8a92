package ads.bridge;

public final class DelayedTask extends BaseRunnable {
    public final Task target;

    public DelayedTask(Task task) {
        this.target = task;
    }

    @Override
    public final void run() {
        TaskExecutor.postToBackground(this.target);
    }
}
