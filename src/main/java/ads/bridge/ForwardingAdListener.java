/*
 * Listener that sends each event to two forwarders. Each callback first calls the matching
 * tracking method on the primary forwarder with the same arguments. It then wraps those arguments
 * in a task bound to the secondary forwarder and hands it to ThreadPoster.runInBackground. So the
 * primary's call has always returned before the secondary's task is posted. The constructor passes
 * 4 to AdEventListener.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingAdListener extends AdEventListener implements BridgeEventHandler<View, Activity> {

    public final ActionEventForwarder primary;

    public final ActionEventForwarder secondary;

    public ForwardingAdListener(ActionEventForwarder primary, ActionEventForwarder secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onRequest(JSONObject jSONObject, View view, BridgeCallback viewEventType, Activity activity) {
        this.primary.trackViewEvent(jSONObject, view, viewEventType, activity);
        ThreadPoster.runInBackground(new ShowViewTask(this.secondary, jSONObject, view, viewEventType, activity));
    }

    @Override
    public final void onEvent(JSONObject jSONObject, WebView webView, WebViewMessageBridge webViewMessageBridge, Activity activity) {
        this.primary.trackWebViewEvent(jSONObject, webView, webViewMessageBridge, activity);
        ThreadPoster.runInBackground(new WebShowTask( this.secondary, jSONObject, webView, webViewMessageBridge, activity ));
    }

    @Override
    public final void onResponse(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.trackWebViewImpression(jSONObject, webView, activity);
        ThreadPoster.runInBackground(new WebReadyTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onSuccess(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.trackWebViewClick(jSONObject, webView, activity);
        ThreadPoster.runInBackground(new ClickTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onLoadFinished(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.trackWebViewLoad(jSONObject, webView, activity);
        ThreadPoster.runInBackground(new WebLoadTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onBridgeCall(JSONObject jSONObject, View view, Activity activity) {
        this.primary.trackViewImpression(jSONObject, view, activity);
        ThreadPoster.runInBackground(new ViewTask(this.secondary, jSONObject, view, activity));
    }

    @Override
    public final void onError(JSONObject jSONObject, View view, Activity activity) {
        this.primary.trackViewVisible(jSONObject, view, activity);
        ThreadPoster.runInBackground(new VideoTask(this.secondary, jSONObject, view, activity));
    }

    @Override
    public final void onDismiss(JSONObject jSONObject, WebView webView, BridgeCallback viewEventType, Activity activity) {
        this.primary.trackWebViewVisible(jSONObject, webView, viewEventType, activity);
        ThreadPoster.runInBackground(new VideoCallbackTask(this.secondary, jSONObject, webView, viewEventType, activity));
    }
}
