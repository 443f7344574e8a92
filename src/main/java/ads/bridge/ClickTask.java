/*
 * A task holding an event's JSON, WebView and activity, so the click can be tracked on the task
 * thread rather than on the caller's.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands an event to the second forwarder of a ForwardingAdListener, off the main thread. */
public final class ClickTask extends Task2 {
    public final ActionEventForwarder forwarder;
    public final JSONObject json;
    public final WebView webView;
    public final Activity activity;

    public ClickTask(ActionEventForwarder forwarder, JSONObject json, WebView webView, Activity activity) {
        this.forwarder = forwarder;
        this.json = json;
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // All three captured values are passed through unchanged to the forwarder's WebView click
        // tracking.
        this.forwarder.trackWebViewClick(this.json, this.webView, this.activity);
    }
}
