package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A link in the chain that carries the events of a tracked ad: the event's JSON, the view it concerns, and the
 * host it was seen in (an activity, or the root view of the WebView). Each tracker hands its events to the next link.
 *
 * @param <V> the kind of view the tracker follows
 * @param <H> the host the events are seen in
 */
public interface BridgeEventHandler<V extends View, H> {
    /** The ad's view was found: its impression. */
    void onBridgeCall(JSONObject json, V view, H host);

    /** An event of the view, sent through the page's bridge callback. */
    void onRequest(JSONObject json, V view, BridgeCallback callback, H host);

    /** The ad's WebView was found: its impression. */
    void onResponse(JSONObject json, WebView webView, H host);

    /** The state of the view changed (attached, shown, gone). */
    void onError(JSONObject json, V view, H host);

    /** A page event of the WebView, seen by its message bridge. */
    void onEvent(JSONObject json, WebView webView, WebViewMessageBridge bridge, H host);

    /** The page in the WebView reported its window state. */
    void onLoadFinished(JSONObject json, WebView webView, H host);

    /** The page in the WebView reported an event. */
    void onSuccess(JSONObject json, WebView webView, H host);

    /** The page in the WebView reported its ad state or a visibility change. */
    void onDismiss(JSONObject json, WebView webView, BridgeCallback callback, H host);
}
