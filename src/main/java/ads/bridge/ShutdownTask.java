/*
 * A task that, when executed, reaches the owner's activity handler and dereferences its callback
 * field; there is no canHandle check first.
 */
package ads.bridge;

public final class ShutdownTask extends Task2 {
    public final ShutdownOwner owner;

    public ShutdownTask(final ShutdownOwner shutdownOwner) {
        this.owner = shutdownOwner;
    }

    @Override
    public final void execute() {
        final ShutdownOwner shutdownOwner = owner;
        ActivityHandler activityHandler = shutdownOwner.activityHandler;
        activityHandler.callback.getClass();
    }
}
