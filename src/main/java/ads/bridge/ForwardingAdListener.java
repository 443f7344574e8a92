package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingAdListener extends AdEventListener {

    public final ActionEventForwarder primary;

    public final ActionEventForwarder secondary;

    public ForwardingAdListener(ActionEventForwarder primary, ActionEventForwarder secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onShow(JSONObject jSONObject, View view, ViewEventType viewEventType, Activity activity) {
        this.primary.trackViewEvent(jSONObject, view, viewEventType, activity);
        ThreadPoster.runInBackground(new ShowViewTask(this.secondary, jSONObject, view, viewEventType, activity));
    }

    @Override
    public final void onWebShow(JSONObject jSONObject, WebView webView, WebViewMessageBridge webViewMessageBridge, Activity activity) {
        this.primary.trackWebViewEvent(jSONObject, webView, webViewMessageBridge, activity);
        ThreadPoster.runInBackground(new WebShowTask( this.secondary, jSONObject, webView, webViewMessageBridge, activity ));
    }

    @Override
    public final void onWebReady(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.trackWebViewImpression(jSONObject, webView, activity);
        ThreadPoster.runInBackground(new WebReadyTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onClick(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.trackWebViewClick(jSONObject, webView, activity);
        ThreadPoster.runInBackground(new ClickTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onWebLoad(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.trackWebViewLoad(jSONObject, webView, activity);
        ThreadPoster.runInBackground(new WebLoadTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onView(JSONObject jSONObject, View view, Activity activity) {
        this.primary.trackViewImpression(jSONObject, view, activity);
        ThreadPoster.runInBackground(new ViewTask(this.secondary, jSONObject, view, activity));
    }

    @Override
    public final void onVideo(JSONObject jSONObject, View view, Activity activity) {
        this.primary.trackViewVisible(jSONObject, view, activity);
        ThreadPoster.runInBackground(new VideoTask(this.secondary, jSONObject, view, activity));
    }

    @Override
    public final void onVideoCallback(JSONObject jSONObject, WebView webView, ViewEventType viewEventType, Activity activity) {
        this.primary.trackWebViewVisible(jSONObject, webView, viewEventType, activity);
        ThreadPoster.runInBackground(new VideoCallbackTask(this.secondary, jSONObject, webView, viewEventType, activity));
    }
}
