/*
 * Forwards the page events of a tracked WebView to script handlers. Each on... method supplies a
 * fixed event string and the event's data to dispatch. dispatch builds the script method name from
 * that string with AdEventListener.concatDecrypted, then calls AdManager.dispatch on host with the
 * sync flag, false, and a four-item list: JSON, WebView, extra, root. The extra is the
 * WebViewMessageBridge for loaded pages, the BridgeCallback details for page events and touches,
 * and null for the other events.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Hands the page events of a tracked WebView to the script's handler for each: the event's JSON, the WebView, what
 * came with the event, and the root view of the WebView.
 */
public final class PageEventHandler {
    public final AdManager host;
    /**
     * Passed unchanged to every AdManager.dispatch call made by this handler.
     */
    public final boolean sync;

    public PageEventHandler(AdManager host, boolean sync) {
        this.host = host;
        this.sync = sync;
    }

    public final void dispatch(String event, JSONObject json, WebView webView, Object extra, View root) {
        String method = AdEventListener.concatDecrypted("", "", event);
        // Arrays.asList keeps null entries, so events without an extra still pass four items and
        // the root always stays in the fourth position.
        AdManager.dispatch(this.host, method, this.sync, false, Arrays.asList(json, webView, extra, root));
    }

    public final void onPageLoaded(JSONObject json, WebView webView, WebViewMessageBridge bridge, View root) {
        // Only onPageLoaded passes the message bridge as its extra.
        dispatch(StringFog.decrypt("", ""), json, webView, bridge, root);
    }

    public final void onPageEvent(JSONObject json, WebView webView, BridgeCallback details, View root) {
        // Passes the BridgeCallback details as the extra; onPageTouch does the same.
        dispatch(StringFog.decrypt("", ""), json, webView, details, root);
    }

    public final void onPageStarted(JSONObject json, WebView webView, View root) {
        // Passes null in the extra position because there are no details. onPageFinished,
        // onPageError, onPageRender and onPageDismiss do the same.
        dispatch(StringFog.decrypt("", ""), json, webView, null, root);
    }

    public final void onPageFinished(JSONObject json, WebView webView, View root) {
        dispatch(StringFog.decrypt("", ""), json, webView, null, root);
    }

    public final void onPageError(JSONObject json, WebView webView, View root) {
        dispatch(StringFog.decrypt("", ""), json, webView, null, root);
    }

    public final void onPageRender(JSONObject json, WebView webView, View root) {
        dispatch(StringFog.decrypt("", ""), json, webView, null, root);
    }

    public final void onPageTouch(JSONObject json, WebView webView, BridgeCallback details, View root) {
        dispatch(StringFog.decrypt("", ""), json, webView, details, root);
    }

    public final void onPageDismiss(JSONObject json, WebView webView, View root) {
        dispatch(StringFog.decrypt("", ""), json, webView, null, root);
    }
}
