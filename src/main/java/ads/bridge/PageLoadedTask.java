/*
 * Keeps a loaded page's JSON, WebView, message bridge and root view, so that a Task2 can later
 * replay them through PageEventHandler.onPageLoaded.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands a page event to the second handler of a DualDispatchListener, off the main thread. */
public final class PageLoadedTask extends Task2 {
    public final PageEventHandler handler;
    public final JSONObject json;
    public final WebView webView;
    public final WebViewMessageBridge bridge;
    public final View root;

    public PageLoadedTask(PageEventHandler handler, JSONObject json, WebView webView, WebViewMessageBridge bridge, View root) {
        this.handler = handler;
        this.json = json;
        this.webView = webView;
        this.bridge = bridge;
        this.root = root;
    }

    @Override
    public final void execute() {
        // The bridge travels as the extra item, which only the loaded event carries. The stored
        // references are passed on unchanged.
        this.handler.onPageLoaded(this.json, this.webView, this.bridge, this.root);
    }
}
