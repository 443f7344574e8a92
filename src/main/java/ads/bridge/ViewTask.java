package ads.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/** Hands an event to the second forwarder of a ForwardingAdListener, off the main thread. */
public final class ViewTask extends Task2 {
    public final ActionEventForwarder forwarder;
    public final JSONObject json;
    public final View view;
    public final Activity activity;

    public ViewTask(ActionEventForwarder forwarder, JSONObject json, View view, Activity activity) {
        this.forwarder = forwarder;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.forwarder.trackViewImpression(this.json, this.view, this.activity);
    }
}
