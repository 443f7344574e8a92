package ads.bridge;

import android.webkit.WebView;

/** Reads the page of a WebView that changed on the main thread, where the WebView may be read. */
public final class VisibilityChangeTask extends Task2 {
    public final WebViewMessageBridge bridge;
    public final WebView webView;
    public final String pageKey;
    public final boolean forceReload;

    public VisibilityChangeTask(WebViewMessageBridge bridge, WebView webView, String pageKey, boolean forceReload) {
        this.bridge = bridge;
        this.webView = webView;
        this.pageKey = pageKey;
        this.forceReload = forceReload;
    }

    @Override
    public final void execute() {
        ThreadPoster.runOnMainThread(new WebViewUrlTask(this.bridge, this.webView, this.pageKey, this.forceReload));
    }
}
