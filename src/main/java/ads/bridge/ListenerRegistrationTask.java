/*
 * Registers a readiness listener: if the state is already ready the listener is called at once,
 * otherwise it is queued in pendingListeners.
 */
package ads.bridge;

public final class ListenerRegistrationTask extends Task2 {
    public final RemoteConfig2 state;
    public final Listener listener;
    public ListenerRegistrationTask(RemoteConfig2 s, Listener l) { state = s; listener = l; }
    @Override public void execute() {
        boolean isReady;
        synchronized (state) {
            isReady = state.ready;
            if (!isReady) {
                state.pendingListeners.add(listener);
            }
        }
        // onReady runs outside the lock, so the listener's code does not run while state is held.
        if (isReady) {
            listener.onReady();
        }
    }
}
