/*
 * Defers one visibility report for a WebView. The constructor captures the forwarder, the event
 * JSON, the WebView, the callback and the activity, and execute passes the last four to the
 * forwarder's trackWebViewVisible in that order.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands an event to the second forwarder of a ForwardingAdListener, off the main thread. */
public final class VideoCallbackTask extends Task2 {
    public final ActionEventForwarder forwarder;
    public final JSONObject json;
    public final WebView webView;
    public final BridgeCallback callback;
    public final Activity activity;

    public VideoCallbackTask(ActionEventForwarder forwarder, JSONObject json, WebView webView, BridgeCallback callback, Activity activity) {
        this.forwarder = forwarder;
        this.json = json;
        this.webView = webView;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Nothing is checked first, so a null field reaches the forwarder as it was at
        // construction.
        this.forwarder.trackWebViewVisible(this.json, this.webView, this.callback, this.activity);
    }
}
