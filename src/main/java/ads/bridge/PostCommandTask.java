/*
 * Task that takes the ConnectionState from the handler's HandlerPostTask target and runs a
 * ResetFlagTask for it in the background through ThreadPoster.
 */
package ads.bridge;

public final class PostCommandTask extends Task2 {
    public final ActivityLifecycleHandler handler;

    public PostCommandTask(ActivityLifecycleHandler activityLifecycleHandler) {
        this.handler = activityLifecycleHandler;
    }

    @Override
    public final void execute() {
        ConnectionState connectionState = ((HandlerPostTask) this.handler.target).holder;
        ThreadPoster.runInBackground(new ResetFlagTask(connectionState));
    }
}
