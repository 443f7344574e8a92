package ads.bridge;

import android.webkit.WebView;

/** Injects a tracker's script into a WebView; one that waits for the page load is injected once the page is done. */
public final class WebViewBridgeTask extends Task2 {
    public final SettingsHolder connector;
    public final WebView webView;

    public WebViewBridgeTask(SettingsHolder connector, WebView webView) {
        this.connector = connector;
        this.webView = webView;
    }

    @Override
    public final void execute() {
        String script = this.connector.name;
        WebView webView = this.webView;
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (WebViewBridgeTask.this.connector.enabled && webView.getProgress() < 100) {
                    return;
                }
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
