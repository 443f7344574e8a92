/*
 * A Task2 that, when executed, runs the Runnable stored in the action field of the wrapped
 * ScheduledAction.
 */
package ads.bridge;

public final class DeferredRunnable extends Task2 {
    public final ScheduledAction task;

    public DeferredRunnable(ScheduledAction scheduledAction) {
        this.task = scheduledAction;
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        this.task.action.run();
    }
}
