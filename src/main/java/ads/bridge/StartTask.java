package ads.bridge;

public final class StartTask extends BaseRunnable {
    public final StartableTask target;

    public StartTask(StartableTask startableTask) {
        this.target = startableTask;
    }

    @Override
    public final void run() {
        this.target.start(true);
    }
}
