package ads.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/** Where the messages a page sends through a scanner's bridge go: to the scanner, as events of that WebView. */
public final class BridgeCallback {
    public final WebViewScanner scanner;

    public BridgeCallback(WebViewScanner scanner) {
        this.scanner = scanner;
    }

    public final void onMessage(WebView webView, JSONObject json) {
        this.scanner.onRequest(json, webView, this, ActivityUtils.findActivity(webView));
    }
}
