package ads.bridge;

import java.util.HashMap;

/** Takes a script's callback off the per-frame runner; the runner stops once none is left. */
public final class RequestTask extends Task2 {
    public final ConnectionState state;
    public final JsCallback callback;

    public RequestTask(ConnectionState state, JsCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ConnectionState state = this.state;
        synchronized (state) {
            HashMap pending = (HashMap) state.pending;
            pending.remove(this.callback);
            if (pending.isEmpty()) {
                state.active = false;
            }
        }
    }
}
