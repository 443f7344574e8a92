/*
 * Lazily creates the connection state's lifecycle handler and posts a registration task to its
 * Handler.
 */
package ads.bridge;

import android.os.Handler;

public final class HandlerPostTask extends Task2 {
    public final ConnectionState holder;
    public final ConnectionState target;

    public HandlerPostTask(ConnectionState connectionState) {
        this.holder = connectionState;
        this.target = connectionState;
    }

    @Override
    public final void execute() {
        ConnectionState connectionState = this.holder;
        // Both steps happen only while no lifecycle handler exists, so later runs do nothing and
        // registration is posted once.
        if (((ActivityLifecycleHandler) connectionState.lifecycleHandler) == null) {
            connectionState.lifecycleHandler = new ActivityLifecycleHandler(this, 1);
            ((Handler) connectionState.handler).post(new RegisterTask(this));
        }
    }
}
