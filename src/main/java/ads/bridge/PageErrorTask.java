package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands a page event to the second handler of a DualDispatchListener, off the main thread. */
public final class PageErrorTask extends Task2 {
    public final PageEventHandler handler;
    public final JSONObject json;
    public final WebView webView;
    public final View root;

    public PageErrorTask(PageEventHandler handler, JSONObject json, WebView webView, View root) {
        this.handler = handler;
        this.json = json;
        this.webView = webView;
        this.root = root;
    }

    @Override
    public final void execute() {
        this.handler.onPageError(this.json, this.webView, this.root);
    }
}
