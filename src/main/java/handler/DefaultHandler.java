/*
 * A BridgeEventHandler whose every callback has an empty body. Ending a chain with it swallows
 * each event, whatever JSON, view, callback or host arrives.
 */
package handler;

import ads.bridge.BridgeCallback;
import ads.bridge.BridgeEventHandler;
import ads.bridge.WebViewMessageBridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** The end of an event chain that has no next link: the events stop here. */
public final class DefaultHandler implements BridgeEventHandler {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBridgeCall(JSONObject json, View view, Object host) {
    }

    /**
     * The callback is never called, so a caller waiting on it gets no answer from this link.
     */
    @Override
    public void onRequest(JSONObject json, View view, BridgeCallback callback, Object host) {
    }

    @Override
    public void onResponse(JSONObject json, WebView webView, Object host) {
    }

    @Override
    public void onError(JSONObject json, View view, Object host) {
    }

    @Override
    public void onEvent(JSONObject json, WebView webView, WebViewMessageBridge bridge, Object host) {
    }

    @Override
    public void onLoadFinished(JSONObject json, WebView webView, Object host) {
    }

    @Override
    public void onSuccess(JSONObject json, WebView webView, Object host) {
    }

    /**
     * Like onRequest, this drops the callback without calling it.
     */
    @Override
    public void onDismiss(JSONObject json, WebView webView, BridgeCallback callback, Object host) {
    }
}
