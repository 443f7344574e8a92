package ads.bridge;

public final class DelayedTask extends Task2 {
    public final Task2 target;

    public DelayedTask(Task2 task) {
        this.target = task;
    }

    @Override
    public final void execute() {
        ThreadPoster.postToBackground(this.target);
    }
}
