/*
 * WebView callback that routes page events into an AbstractWebViewTracker. A message is a command
 * and a JSON argument joined by a question mark. The command selects one of five actions: track
 * the view, finish a load, dismiss, report success with one key removed, or report to
 * AdEventListener. Visibility changes are posted to a background task, and page starts are wrapped
 * in a typed payload and sent through onEvent.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebViewMessageBridge implements WebViewCallback {

    public final AbstractWebViewTracker webViewTracker;

    public WebViewMessageBridge(AbstractWebViewTracker abstractWebViewTracker) {
        this.webViewTracker = abstractWebViewTracker;
    }

    @Override
    public final void onAttached(WebView webView) {
        // Does the same as the first message command: the view is handed to trackWebView.
        this.webViewTracker.trackWebView(webView);
    }

    @Override
    public final void onMessage(WebView webView, String str, String str2) {
        BridgeCallback trackedAd;
        Reference reference;
        // Everything before the first '?' is the command and everything after it is the argument,
        // so "x?{}" gives "x" and "{}". The message must contain '?', because otherwise indexOf
        // returns -1 and substring throws.
        String substring = str2.substring(0, str2.indexOf(63));
        String substring2 = str2.substring(str2.indexOf(63) + 1);
        // Commands are compared in order, and a command that matches none of the five branches is
        // ignored.
        if (substring.equals(StringFog.decrypt("", ""))) {
            this.webViewTracker.trackWebView(webView);
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            AbstractWebViewTracker abstractWebViewTracker = this.webViewTracker;
            JSONObject parseJson = AbstractWebViewTracker.decodeJson(abstractWebViewTracker, substring2);
            abstractWebViewTracker.onLoadFinished(parseJson, webView, abstractWebViewTracker.createTracker(webView));
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            AbstractWebViewTracker abstractWebViewTracker2 = this.webViewTracker;
            JSONObject parseJson2 = AbstractWebViewTracker.decodeJson(abstractWebViewTracker2, substring2);
            WebViewAgent agent = abstractWebViewTracker2.primaryTracker;
            // The callback is held through a Reference and may have been cleared, so a missing
            // agent or a cleared reference passes null to onDismiss.
            if (agent == null || (reference = agent.callback) == null) {
                trackedAd = null;
            } else {
                trackedAd = (BridgeCallback) reference.get();
            }
            abstractWebViewTracker2.onDismiss(parseJson2, webView, trackedAd, abstractWebViewTracker2.createTracker(webView));
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            AbstractWebViewTracker abstractWebViewTracker3 = this.webViewTracker;
            JSONObject parseJson3 = AbstractWebViewTracker.decodeJson(abstractWebViewTracker3, substring2);
            parseJson3.remove(Keys.EXCLUDED_KEY);
            abstractWebViewTracker3.onSuccess(parseJson3, webView, abstractWebViewTracker3.createTracker(webView));
        } else if (substring.equals(StringFog.decrypt("", ""))) {
            JSONObject parseJson4 = AbstractWebViewTracker.decodeJson(this.webViewTracker, substring2);
            // The four fields are read with optString, so a missing one becomes an empty string.
            // The last three are joined into a single message string.
            String optString = parseJson4.optString(StringFog.decrypt("", ""));
            String optString2 = parseJson4.optString(StringFog.decrypt("", ""));
            String optString3 = parseJson4.optString(StringFog.decrypt("", ""));
            String optString4 = parseJson4.optString(StringFog.decrypt("", ""));
            try {
                // Any failure while reporting is swallowed, so it cannot escape into the WebView
                // callback that delivered the message.
                AdEventListener.report(optString, optString2 + optString3 + optString4, null, parseJson4);
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final void onVisibilityChanged(WebView webView, String str, boolean z) {
        // The work is moved off the calling thread. The task receives this bridge, the view, the
        // string and the visibility flag.
        ThreadPoster.postToBackground(new VisibilityChangeTask(this, webView, str, z));
    }

    @Override
    public final void onPageStarted(WebView webView, String str) {
        try {
            // The payload is nested: the URL and the page-started type go into an inner object,
            // which is stored under Keys.PAYLOAD_KEY of the outer object.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(Keys.URL_KEY, str);
            jSONObject.put(Keys.TYPE_KEY, Keys.PAGE_STARTED_TYPE);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(Keys.PAYLOAD_KEY, jSONObject);
            AbstractWebViewTracker abstractWebViewTracker = this.webViewTracker;
            abstractWebViewTracker.onEvent(jSONObject2, webView, this, abstractWebViewTracker.createTracker(webView));
        } catch (Exception e) {
            // JSON and tracker errors are logged rather than thrown, so the page load itself is
            // not interrupted.
            StringUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
