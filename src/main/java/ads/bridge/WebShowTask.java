/*
 * Defers a WebView event that carries its message bridge. execute passes the captured JSON,
 * WebView, WebViewMessageBridge and activity to the forwarder's trackWebViewEvent, whereas
 * WebLoadTask and WebReadyTask pass no bridge.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands an event to the second forwarder of a ForwardingAdListener, off the main thread. */
public final class WebShowTask extends Task2 {
    public final ActionEventForwarder forwarder;
    public final JSONObject json;
    public final WebView webView;
    /**
     * The bridge the event came through, kept so the forwarder receives it along with the WebView.
     */
    public final WebViewMessageBridge bridge;
    public final Activity activity;

    public WebShowTask(ActionEventForwarder forwarder, JSONObject json, WebView webView, WebViewMessageBridge bridge, Activity activity) {
        this.forwarder = forwarder;
        this.json = json;
        this.webView = webView;
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.forwarder.trackWebViewEvent(this.json, this.webView, this.bridge, this.activity);
    }
}
