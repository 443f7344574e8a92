package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DelegatingWebViewCallback extends AdEventListener implements BridgeEventHandler<WebView, Activity> {
    public final WebViewCommandBridge delegate;
    public final WebViewCommandBridge postingDelegate;

    @Override
    public final void onRequest(JSONObject json, WebView webView, BridgeCallback callback, Activity activity) {
        // The synchronous call finishes before the background task is posted. postingDelegate may
        // therefore run after later events have already reached delegate.
        this.delegate.runWithCallback(json, webView, callback, activity);
        ThreadPoster.runInBackground(new RunWithCallbackTask(this.postingDelegate, json, webView, callback, activity));
    }

    @Override
    public final void onDismiss(JSONObject json, WebView webView, BridgeCallback callback, Activity activity) {
        this.delegate.runWithTimer(json, webView, callback, activity);
        ThreadPoster.runInBackground(new RunWithTimerTask(this.postingDelegate, json, webView, callback, activity));
    }

    @Override
    public final void onLoadFinished(JSONObject json, WebView webView, Activity activity) {
        this.delegate.runOnLoad(json, webView, activity);
        ThreadPoster.runInBackground(new RunOnLoadTask(this.postingDelegate, json, webView, activity));
    }

    @Override
    public final void onSuccess(JSONObject json, WebView webView, Activity activity) {
        // A success event is sent to runOnClick on both targets.
        this.delegate.runOnClick(json, webView, activity);
        ThreadPoster.runInBackground(new RunOnClickTask(this.postingDelegate, json, webView, activity));
    }

    @Override
    public final void onBridgeCall(JSONObject json, WebView webView, Activity activity) {
        // A bridge call is sent to runOnShow on both targets.
        this.delegate.runOnShow(json, webView, activity);
        ThreadPoster.runInBackground(new RunOnShowTask(this.postingDelegate, json, webView, activity));
    }

    @Override
    public final void onEvent(JSONObject json, WebView webView, WebViewMessageBridge bridge, Activity activity) {
        // Only this event passes the message bridge, and it is sent to runOnClose.
        this.delegate.runOnClose(json, webView, bridge, activity);
        ThreadPoster.runInBackground(new RunOnCloseTask(this.postingDelegate, json, webView, bridge, activity));
    }

    @Override
    public final void onError(JSONObject json, WebView webView, Activity activity) {
        // An error is sent to runOnPause on both targets.
        this.delegate.runOnPause(json, webView, activity);
        ThreadPoster.runInBackground(new RunOnPauseTask(this.postingDelegate, json, webView, activity));
    }

    @Override
    public final void onResponse(JSONObject json, WebView webView, Activity activity) {
        // A response is sent to runOnResume on both targets.
        this.delegate.runOnResume(json, webView, activity);
        ThreadPoster.runInBackground(new RunOnResumeTask(this.postingDelegate, json, webView, activity));
    }

    public DelegatingWebViewCallback(WebViewCommandBridge delegate, WebViewCommandBridge postingDelegate) {
        super(16);
        this.delegate = delegate;
        this.postingDelegate = postingDelegate;
    }
}
