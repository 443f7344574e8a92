/*
 * Keeps one touch event's arguments, including its BridgeCallback details, so that a Task2 can
 * later replay them through PageEventHandler.onPageTouch.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands a page event to the second handler of a DualDispatchListener, off the main thread. */
public final class PageTouchTask extends Task2 {
    public final PageEventHandler handler;
    public final JSONObject json;
    public final WebView webView;
    public final BridgeCallback details;
    public final View root;

    public PageTouchTask(PageEventHandler handler, JSONObject json, WebView webView, BridgeCallback details, View root) {
        this.handler = handler;
        this.json = json;
        this.webView = webView;
        this.details = details;
        this.root = root;
    }

    @Override
    public final void execute() {
        // The details become the extra item of the dispatch. The stored references are passed on
        // unchanged.
        this.handler.onPageTouch(this.json, this.webView, this.details, this.root);
    }
}
