package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands an event to the second command bridge of a DelegatingWebViewCallback, off the main thread. */
public final class RunOnLoadTask extends Task2 {
    public final WebViewCommandBridge bridge;
    public final JSONObject json;
    public final WebView webView;
    public final Activity activity;

    public RunOnLoadTask(WebViewCommandBridge bridge, JSONObject json, WebView webView, Activity activity) {
        this.bridge = bridge;
        this.json = json;
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.bridge.runOnLoad(this.json, this.webView, this.activity);
    }
}
