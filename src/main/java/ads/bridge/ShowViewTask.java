/*
 * Task2 that captures a view event so ActionEventForwarder.trackViewEvent can run later. A
 * throwable from the forwarder is logged by Task2.run.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/** Hands an event to the second forwarder of a ForwardingAdListener, off the main thread. */
public final class ShowViewTask extends Task2 {
    public final ActionEventForwarder forwarder;
    public final JSONObject json;
    public final View view;
    public final BridgeCallback callback;
    public final Activity activity;

    public ShowViewTask(ActionEventForwarder forwarder, JSONObject json, View view, BridgeCallback callback, Activity activity) {
        this.forwarder = forwarder;
        this.json = json;
        this.view = view;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The stored view, JSON, callback and activity are passed unchanged, in the order
        // trackViewEvent takes them.
        this.forwarder.trackViewEvent(this.json, this.view, this.callback, this.activity);
    }
}
