/*
 * Task whose execution passes the target of the register task's owner to ConnectionState.release.
 */
package ads.bridge;

public final class TaskRunnerAction extends Task2 {

    public final RegisterTask task;

    public TaskRunnerAction(RegisterTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        ConnectionState.release(task.owner.target);
    }
}
