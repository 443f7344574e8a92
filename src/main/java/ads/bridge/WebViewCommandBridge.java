package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import util.KeyBuilder;

public final class WebViewCommandBridge extends AdEventListener {
    public final AdManager host;
    public final boolean flag;

    public WebViewCommandBridge(AdManager host, boolean flag) {
        super(16);
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final void runWithCallback(JSONObject ad, WebView webView, EventListener listener,
                                      Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    @Override
    public final void runWithTimer(JSONObject ad, WebView webView, EventListener listener,
                                   Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    @Override
    public final void runOnLoad(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    @Override
    public final void runOnClick(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    @Override
    public final void runOnViewEvent(JSONObject ad, View view, EventListener listener, Object target) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) target;
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    public final void runWithCallback1(String eventName, JSONObject ad, WebView webView,
                                       Object params, Activity activity) {
        String method = KeyBuilder.build("", "", eventName);
        List<Object> args = Arrays.asList(new Object[]{ad, webView, params, activity});
        AdManager.dispatch(this.host, method, this.flag, false, args);
    }

    @Override
    public final void runOnShow(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    @Override
    public final void runOnError(JSONObject ad, WebView webView, WebViewMessageBridge listener,
                                 Object target) {
        Activity activity = (Activity) target;
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    @Override
    public final void runOnClose(JSONObject ad, WebView webView, WebViewMessageBridge listener,
                                 Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    @Override
    public final void runOnReward(JSONObject ad, WebView webView, EventListener listener,
                                  Object target) {
        Activity activity = (Activity) target;
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, listener, activity);
    }

    @Override
    public final void runOnPause(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }

    @Override
    public final void runOnResume(JSONObject ad, WebView webView, Activity activity) {
        runWithCallback1(StringFog.decrypt("", ""), ad, webView, null, activity);
    }
}
