package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * The end of an event chain: tells the app's ad listener that an ad was displayed when its view or WebView is
 * found, and that it was closed when its view is no longer in one of the app's windows. Without a listener, and
 * for the other events, they are only written to the log.
 */
public final class ActionEventForwarder {
    public static final String TAG = StringFog.decrypt("", "");
    public final ISAdQualityAdListener listener;
    public final ISAdQualityAdType adType;

    public ActionEventForwarder(ISAdQualityAdListener listener, ISAdQualityAdType adType) {
        this.listener = listener;
        this.adType = adType != null ? adType : ISAdQualityAdType.UNKNOWN;
    }

    private static String adId(JSONObject json) {
        return json.optString(EventKeys.ID);
    }

    private void log(String event, JSONObject json) {
        AdQualityLog.logDebugWithValue(TAG, TAG, event, json, false);
    }

    private void displayed(JSONObject json) {
        if (this.listener != null) {
            this.listener.adDisplayed(adId(json), this.adType);
        } else {
            log(StringFog.decrypt("", ""), json);
        }
    }

    public final void trackViewImpression(JSONObject json, View view, Activity activity) {
        displayed(json);
    }

    public final void trackWebViewImpression(JSONObject json, WebView webView, Activity activity) {
        displayed(json);
    }

    public final void trackViewVisible(JSONObject json, View view, Activity activity) {
        if (this.listener != null && (view == null || !LoadCallback2.getInstance().contains(view.getRootView()))) {
            this.listener.adClosed(adId(json), this.adType);
        } else {
            log(StringFog.decrypt("", ""), json);
        }
    }

    public final void trackViewEvent(JSONObject json, View view, BridgeCallback callback, Activity activity) {
        log(StringFog.decrypt("", ""), json);
    }

    public final void trackWebViewEvent(JSONObject json, WebView webView, WebViewMessageBridge bridge, Activity activity) {
        log(StringFog.decrypt("", ""), json);
    }

    public final void trackWebViewLoad(JSONObject json, WebView webView, Activity activity) {
        log(StringFog.decrypt("", ""), json);
    }

    public final void trackWebViewClick(JSONObject json, WebView webView, Activity activity) {
        log(StringFog.decrypt("", ""), json);
    }

    public final void trackWebViewVisible(JSONObject json, WebView webView, BridgeCallback callback, Activity activity) {
        log(StringFog.decrypt("", ""), json);
    }
}
