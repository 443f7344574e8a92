/*
 * Tracks a set of WebViews on behalf of one ad. registerView gives each WebView a WebViewAgent,
 * which is shared through the static WebViewAgent.agents map, links that agent to a new
 * WebViewMessageBridge, and listens for the WebView's layout changes. trackWebView runs when a
 * WebView is registered and again on each of its layout changes. When the tracker is attached and
 * the agent is tracking, it installs the agent's client if needed and posts a WebViewBridgeTask to
 * a background thread. Bridge calls drop the excluded key before passing on, error reports gain
 * the WebView's window-attachment flag, and every object maps to the one sessionId.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractWebViewTracker extends AdEventReporter implements View.OnLayoutChangeListener {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Gate for trackWebView: while false, registering a WebView and its later layout changes only
     * do bookkeeping, and no client install or bridge task happens.
     */
    public boolean attached;

    /**
     * The agent of the first WebView registered; later registrations leave it unchanged.
     */
    public WebViewAgent primaryTracker;
    public boolean paused;
    public SettingsHolder jsBridge;
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Keyed weakly by WebView, so an entry lasts only while the WebView is reachable elsewhere;
     * containsKey here is what marks a view as registered.
     */
    public final WeakHashMap trackers = new WeakHashMap<>();
    public List views;
    public String sessionId;

    // Decodes a URL-encoded JSON string; falls back to an empty object.
    public static JSONObject decodeJson(AbstractWebViewTracker tracker, String str) {
        // Throws NullPointerException when tracker is null; any decoding or parsing failure,
        // including a null or malformed str, is logged and ends in the empty object below, as does
        // a string that decodes to nothing.
        tracker.getClass();
        try {
            String decoded = URLDecoder.decode(str, StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }
        } catch (Exception e) {
            String message = StringFog.decrypt("", "");
            String tag = TAG;
            AdQualityLog.logException(tag, tag, message, e, null, false);
        }
        return new JSONObject();
    }

    public abstract Object createTracker(WebView webView);

    @Override
    public final void onBridgeCall(JSONObject jsonObject, View view, Object obj) {
        WebView webView = (WebView) view;
        // The excluded flag is stripped so it never reaches the parent's handling.
        jsonObject.remove(JsonKeys.WEB_VIEW_EXCLUDED);
        super.onBridgeCall(jsonObject, webView, obj);
    }

    @Override
    public final String computeId(Object obj) {
        // The argument is ignored, so every object reported through this tracker shares the same
        // id.
        return this.sessionId;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            // Layout changes of views that were never registered are ignored; failures are
            // reported rather than thrown so the layout pass is not interrupted.
            if ((view instanceof WebView) && this.trackers.containsKey((WebView) view)) {
                trackWebView((WebView) view);
            }
        } catch (Throwable th) {
            AdEventListener.reportError(TAG, StringFog.decrypt("", ""), th, false);
        }
    }

    @Override
    public final void onError(JSONObject jsonObject, View view, Object obj) {
        addWebViewState(jsonObject, (WebView) view, obj);
    }

    public final void registerView(WebView webView) {
        if (webView != null) {
            // A second registration of the same WebView does nothing, so each WebView gets one
            // bridge and one layout listener from this tracker.
            if (!this.trackers.containsKey(webView)) {
                String name = StringFog.decrypt("", "");
                // Reuses an agent another tracker already created for this WebView, so listeners
                // from several trackers collect on one agent.
                WebViewAgent webViewAgent = (WebViewAgent) WebViewAgent.agents.get(webView);
                if (webViewAgent == null) {
                    webViewAgent = new WebViewAgent(webView, name);
                    WebViewAgent.agents.put(webView, webViewAgent);
                }
                if (this.primaryTracker == null) {
                    this.primaryTracker = webViewAgent;
                }
                this.trackers.put(webView, webViewAgent);
                WebViewMessageBridge abstractWebViewAdEventSource = new WebViewMessageBridge(this);
                this.listeners.add(abstractWebViewAdEventSource);
                webViewAgent.listeners.add(abstractWebViewAdEventSource);
                // Tracks immediately, so a WebView that never lays out again is still handled
                // once.
                trackWebView(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    public final void addWebViewState(JSONObject jsonObject, WebView webView, Object obj) {
        if (webView != null) {
            try {
                // A non-null window token means the WebView is currently attached to a window; a
                // JSONException just leaves the flag out.
                jsonObject.put(JsonKeys.ATTACHED_TO_WINDOW, webView.getWindowToken() != null);
            } catch (JSONException e) {
                // The attachment flag is optional.
            }
        }
        super.onError(jsonObject, webView, obj);
    }

    public final void trackWebView(WebView webView) {
        // The WebView must already be registered; for an unknown WebView the lookup gives null and
        // reading tracking throws.
        WebViewAgent webViewAgent = (WebViewAgent) this.trackers.get(webView);
        if (this.attached && webViewAgent.tracking) {
            // The client is installed only when the WebView's current client is not already an
            // AdQualityWebViewClient, so repeated layout changes do not reinstall it.
            if (!(WebViewClientProvider.getWebViewClient(webView) instanceof AdQualityWebViewClient)) {
                webViewAgent.installClient();
            }
            SettingsHolder webViewConnector = this.jsBridge;
            // jsBridge must be set before tracking is enabled; a null here throws out of this
            // method.
            webViewConnector.getClass();
            try {
                // The bridge work runs off the calling thread; a failure to post is logged, not
                // rethrown.
                ThreadPoster.runInBackground(new WebViewBridgeTask(webViewConnector, webView));
            } catch (Exception e) {
                AdQualityLog.logError(SettingsHolder.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
        }
    }

}
