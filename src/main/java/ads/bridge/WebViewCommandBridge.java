/*
 * Turns web view ad events into dispatches on an AdManager. Each public run method passes its own
 * decrypted event name to runWithCallback1. That method joins the name to a decrypted prefix to
 * form the method name and sends a list of ad JSON, web view, callback and activity. Every
 * dispatch carries the host and flag from construction, with the next boolean always false.
 * Methods without a callback parameter put null in the third slot. Those taking a View or Object
 * cast it to WebView or Activity first, throwing ClassCastException for other types.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewCommandBridge extends AdEventListener {
    public final AdManager host;
    /**
     * Forwarded unchanged as the third argument of every AdManager.dispatch call.
     */
    public final boolean flag;

    public WebViewCommandBridge(AdManager host, boolean flag) {
        super(16);
        this.host = host;
        this.flag = flag;
    }

    public final void runWithCallback(JSONObject ad, WebView webView, BridgeCallback listener,
                                      Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    public final void runWithTimer(JSONObject ad, WebView webView, BridgeCallback listener,
                                   Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    public final void runOnLoad(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    public final void runOnClick(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    public final void runOnViewEvent(JSONObject ad, View view, BridgeCallback listener, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    public final void runWithCallback1(String eventName, JSONObject ad, WebView webView,
                                       Object params, Activity activity) {
        // The full method name is rebuilt on each call as prefix plus event name.
        String method = AdEventListener.concatDecrypted("", "", eventName);
        // Arrays.asList yields a fixed-size list in the order ad, web view, callback, activity;
        // receivers can replace elements but not add or remove them.
        List<Object> args = Arrays.asList(new Object[]{ad, webView, params, activity});
        AdManager.dispatch(this.host, method, this.flag, false, args);
    }

    public final void runOnShow(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    public final void runOnError(JSONObject ad, WebView webView, WebViewMessageBridge listener,
                                 Object target) {
        Activity activity = (Activity) target;
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    public final void runOnClose(JSONObject ad, WebView webView, WebViewMessageBridge listener,
                                 Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    public final void runOnReward(JSONObject ad, WebView webView, BridgeCallback listener,
                                  Object target) {
        Activity activity = (Activity) target;
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    public final void runOnPause(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    public final void runOnResume(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }
}
