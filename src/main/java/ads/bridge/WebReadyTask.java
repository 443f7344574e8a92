/*
 * Defers an impression report for a WebView. The task keeps the forwarder, the event JSON, the
 * WebView and the activity, and execute hands the last three to trackWebViewImpression. It differs
 * from WebLoadTask only in the forwarder method it calls.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands an event to the second forwarder of a ForwardingAdListener, off the main thread. */
public final class WebReadyTask extends Task2 {
    public final ActionEventForwarder forwarder;
    public final JSONObject json;
    public final WebView webView;
    public final Activity activity;

    public WebReadyTask(ActionEventForwarder forwarder, JSONObject json, WebView webView, Activity activity) {
        this.forwarder = forwarder;
        this.json = json;
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.forwarder.trackWebViewImpression(this.json, this.webView, this.activity);
    }
}
