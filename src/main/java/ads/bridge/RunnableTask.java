/*
 * Task2 whose execute runs the wrapped PendingAction directly on the calling thread.
 */
package ads.bridge;

public final class RunnableTask extends Task2 {
    public final PendingAction task;

    public RunnableTask(PendingAction task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.run();
    }
}
