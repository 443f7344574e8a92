package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** The events of a tracked ad view or WebView, handed on with the host they were seen in (a DelegatingAdapter over a WebViewScanner). */
public interface WebCommandHandler {
    void onViewCommand(JSONObject json, View view, Object host);

    void onWebCommand(JSONObject json, WebView webView, Object host);

    void onViewCallbackCommand(JSONObject json, View view, BridgeCallback callback, Object host);

    void onWebBridgeCommand(JSONObject json, WebView webView, WebViewMessageBridge bridge, Object host);

    void onWebAction(JSONObject json, WebView webView, Object host);

    void onViewAction(JSONObject json, View view, Object host);

    void onWebRequest(JSONObject json, WebView webView, Object host);

    void onWebCallbackCommand(JSONObject json, WebView webView, BridgeCallback callback, Object host);
}
