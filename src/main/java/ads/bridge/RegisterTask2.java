package ads.bridge;

import android.os.Handler;

import java.util.HashMap;

/**
 * Registers a script's callback with the per-frame runner: the runner posts it on the main thread each frame.
 * Starts the runner, with its lifecycle hook, when it is not running.
 */
public final class RegisterTask2 extends Task2 {
    public final ConnectionState state;
    public final JsCallback callback;

    public RegisterTask2(ConnectionState state, JsCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ConnectionState state = this.state;
        JsCallback callback = this.callback;
        synchronized (state) {
            ((HashMap) state.pending).put(callback, new Task2() {
                @Override
                public void execute() {
                    callback.handle();
                }
            });
            if (state.active) {
                return;
            }
            state.active = true;
        }
        new HandlerPostTask(state).run();
        ((Handler) state.handler).post(new FrameCallbackRunner(state));
    }
}
