/*
 * Callbacks for WebView events (attachment, page start, incoming messages and visibility changes),
 * each of which receives the WebView involved.
 */
package ads.bridge;

import android.webkit.WebView;

public interface WebViewCallback {
    void onAttached(WebView webView);

    void onMessage(WebView webView, String message, String str);

    void onPageStarted(WebView webView, String url);

    void onVisibilityChanged(WebView webView, String message, boolean loaded);
}
