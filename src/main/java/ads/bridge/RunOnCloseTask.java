/*
 * Deferred call that hands a close event's JSON, its web view, a message bridge and the activity
 * to WebViewCommandBridge.runOnClose once a background thread executes it.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands an event to the second command bridge of a DelegatingWebViewCallback, off the main thread. */
public final class RunOnCloseTask extends Task2 {
    public final WebViewCommandBridge commandBridge;
    public final JSONObject json;
    public final WebView webView;
    /**
     * Unlike the load, pause, resume and click tasks, this close task also passes on the message
     * bridge.
     */
    public final WebViewMessageBridge bridge;
    public final Activity activity;

    public RunOnCloseTask(WebViewCommandBridge commandBridge, JSONObject json, WebView webView, WebViewMessageBridge bridge, Activity activity) {
        this.commandBridge = commandBridge;
        this.json = json;
        this.webView = webView;
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Uses the references captured at construction, meaning those from when the event was
        // queued.
        this.commandBridge.runOnClose(this.json, this.webView, this.bridge, this.activity);
    }
}
