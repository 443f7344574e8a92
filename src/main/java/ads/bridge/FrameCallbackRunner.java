/*
 * A per-frame pump. While the ConnectionState is active, it posts every pending runnable to the
 * state's handler and reschedules itself through Choreographer. It reuses the single
 * RunnerFrameCallback kept on the state.
 */
package ads.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Set;

public final class FrameCallbackRunner extends Task2 {
    public final ConnectionState state;

    public FrameCallbackRunner(ConnectionState connectionState) {
        this.state = connectionState;
    }

    // While active, posts every pending callback and schedules itself again for the next frame.
    @Override
    public final void execute() {
        ConnectionState connectionState = this.state;
        if (connectionState.active) {
            // Iterates a snapshot of the pending map, so changes to pending during the loop do not
            // disturb the iteration.
            HashMap hashMap = new HashMap((HashMap) connectionState.pending);
            for (JsCallback jsCallback : (Set<JsCallback>) hashMap.keySet()) {
                ((Handler) connectionState.handler).post((Runnable) hashMap.get(jsCallback));
            }
            if (((RunnerFrameCallback) connectionState.frameCallback) == null) {
                connectionState.frameCallback = new RunnerFrameCallback(this);
            }
            Choreographer.getInstance().postFrameCallback((RunnerFrameCallback) connectionState.frameCallback);
            return;
        }
        // When inactive, clearing frameCallback ends the cycle, and the next active run creates a
        // fresh callback.
        connectionState.frameCallback = null;
    }
}
