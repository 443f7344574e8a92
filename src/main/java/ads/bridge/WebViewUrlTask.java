/*
 * Reads the WebView's original URL and creates a tracker object for the view, then posts both to
 * the background in a ReportTask4. pageKey and forceReload reach that task through this instance.
 */
package ads.bridge;

import android.webkit.WebView;

public final class WebViewUrlTask extends Task2 {
    public final WebViewMessageBridge webViewHelper;
    public final WebView webView;
    public final String pageKey;
    public final boolean forceReload;

    public WebViewUrlTask(WebViewMessageBridge webViewProxyHelper, WebView webView2, String str, boolean z) {
        this.webViewHelper = webViewProxyHelper;
        this.webView = webView2;
        this.pageKey = str;
        this.forceReload = z;
    }

    @Override
    public final void execute() {
        WebView webView2 = this.webView;
        // WebView getters must run on the thread that owns the view, so this task is expected to
        // run there, while the report work moves off it.
        String originalUrl = webView2.getOriginalUrl();
        Object pageData = this.webViewHelper.webViewTracker.createTracker(webView2);
        ThreadPoster.postToBackground(new ReportTask4(this, originalUrl, pageData));
    }
}
