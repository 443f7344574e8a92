/*
 * When executed, calls start(true) on the wrapped StartableTask.
 */
package ads.bridge;

public final class StartTask extends Task2 {
    public final StartableTask target;

    public StartTask(StartableTask startableTask) {
        this.target = startableTask;
    }

    @Override
    public final void execute() {
        this.target.start(true);
    }
}
