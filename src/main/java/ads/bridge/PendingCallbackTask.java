package ads.bridge;

public final class PendingCallbackTask extends Task2 {
    public final ListenerState target;
    public final Callback callback;
    public PendingCallbackTask(ListenerState t, Callback cb) { target = t; callback = cb; }
    @Override public void execute() {
        synchronized (target) {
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
