/*
 * Task2 that stores the arguments of a runWithTimer call so the call can be posted and run later.
 * Task2.run calls execute, and a throwable from the bridge is logged there instead of reaching the
 * thread that runs the task.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands an event to the second command bridge of a DelegatingWebViewCallback, off the main thread. */
public final class RunWithTimerTask extends Task2 {
    public final WebViewCommandBridge bridge;
    public final JSONObject json;
    public final WebView webView;
    public final BridgeCallback callback;
    public final Activity activity;

    public RunWithTimerTask(WebViewCommandBridge bridge, JSONObject json, WebView webView, BridgeCallback callback, Activity activity) {
        this.bridge = bridge;
        this.json = json;
        this.webView = webView;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The fields are final, so the timer call uses the references captured when the task was
        // built.
        this.bridge.runWithTimer(this.json, this.webView, this.callback, this.activity);
    }
}
