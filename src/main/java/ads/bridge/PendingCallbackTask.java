/*
 * Delivers an init callback once the listener state is ready. If the state is ready, the callback
 * is posted to a background thread via CallbackTask; otherwise it joins the state's pending list.
 */
package ads.bridge;

public final class PendingCallbackTask extends Task2 {
    public final ListenerState target;
    public final InitCallback callback;
    public PendingCallbackTask(ListenerState t, InitCallback cb) { target = t; callback = cb; }
    @Override public void execute() {
        synchronized (target) {
            // The ready check and the add to pending happen under the same lock on target.
            if (target.ready.get()) {
                ThreadPoster.postToBackground(new CallbackTask(callback));
            } else {
                synchronized (target) {
                    target.pending.add(callback);
                }
            }
        }
    }
}
