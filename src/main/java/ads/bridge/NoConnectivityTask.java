/*
 * A Task2 job that, when it runs, clears the registered flag of the handler's NetworkReceiver.
 */
package ads.bridge;

/** The network is down: requests wait for it. */
public final class NoConnectivityTask extends Task2 {
    public final IntentActionHandler handler;

    public NoConnectivityTask(IntentActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute() {
        NetworkReceiver receiver = this.handler.manager;
        // Locking on the receiver orders this write with any other code that synchronizes on the
        // same receiver.
        synchronized (receiver) {
            receiver.registered = false;
        }
    }
}
