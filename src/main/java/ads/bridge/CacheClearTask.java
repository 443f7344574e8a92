/*
 * A task that empties both listener collections of the given RemoteConfig2 and clears its listener
 * forwarder.
 */
package ads.bridge;

public final class CacheClearTask extends Task2 {
    public final RemoteConfig2 state;

    public CacheClearTask(final RemoteConfig2 remoteConfig2) {
        this.state = remoteConfig2;
    }

    @Override
    public final void execute() {
        final RemoteConfig2 remoteConfig2 = state;
        remoteConfig2.listeners.clear();
        remoteConfig2.pendingListeners.clear();
        remoteConfig2.listenerForwarder = null;
    }
}
