/*
 * When run, passes the wrapped target to ThreadPoster's background queue. The target must be a
 * Task2, or the cast throws ClassCastException.
 */
package ads.bridge;

public final class DelayedTask extends Task2 {
    public final Task target;

    public DelayedTask(Task task) {
        this.target = task;
    }

    @Override
    public final void execute() {
        ThreadPoster.postToBackground((Task2) this.target);
    }
}
