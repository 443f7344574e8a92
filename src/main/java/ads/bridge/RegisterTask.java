/*
 * Task that adds the holder's lifecycle handler to the ActivityTracker singleton's listener list
 * under the tracker's lock. It then posts a TaskRunnerAction wrapping this task through
 * ThreadPoster.runInBackground.
 */
package ads.bridge;

public final class RegisterTask extends Task2 {

    public final HandlerPostTask postTask;
    public final HandlerPostTask owner;

    public RegisterTask(HandlerPostTask handlerPostTask) {
        this.postTask = handlerPostTask;
        this.owner = handlerPostTask;
    }

    @Override
    public final void execute() {
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        // The cast throws ClassCastException unless the holder's lifecycleHandler is an
        // ActivityLifecycleHandler.
        ActivityLifecycleHandler activityLifecycleHandler = ( ActivityLifecycleHandler ) this.postTask.holder.lifecycleHandler;

        synchronized ( activityTracker ) {
            activityTracker.listeners.add( activityLifecycleHandler );
        }

        ThreadPoster.runInBackground( new TaskRunnerAction( this ) );
    }
}
