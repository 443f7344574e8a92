package ads.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JavaScript bridge in an ad's WebView: the page's script, injected by the bridge, posts its messages to it under
 * the bridge's name, and the bridge hands the ones of its message types to its callback.
 */
public final class WebViewBridge {
    public static final String TAG = StringFog.decrypt("", "");
    /** Inject with evaluateJavascript; otherwise as a javascript: URL. */
    public boolean mode;
    public InjectionScript script;
    public String name;
    /** The message types taken; null takes all. */
    public List keys;
    public BridgeCallback callback;
    public String viewId;
    public WeakReference webViewRef;

    /** Adds the bridge to the WebView and injects the script; done on the WebView's thread. */
    public final void attach(WebView webView) {
        this.webViewRef = new WeakReference(webView);
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.addJavascriptInterface(WebViewBridge.this, WebViewBridge.this.name);
                    if (WebViewBridge.this.script == null) {
                        return;
                    }
                    String js = WebViewBridge.this.script.toJavaScript();
                    if (WebViewBridge.this.mode) {
                        webView.evaluateJavascript(js, null);
                    } else {
                        webView.loadUrl("javascript:" + js);
                    }
                } catch (Throwable th) {
                    AdEventListener.logException(TAG, StringFog.decrypt("", ""), th, false);
                }
            }
        });
    }

    /** Called by the page: a message of the given type with its JSON data. */
    @JavascriptInterface
    public final void postMessage(String type, String data) {
        WebView webView = this.webViewRef != null ? (WebView) this.webViewRef.get() : null;
        if (webView == null || this.callback == null || (this.keys != null && !this.keys.contains(type))) {
            return;
        }
        try {
            JSONObject json = data == null || data.isEmpty() ? new JSONObject() : new JSONObject(data);
            this.callback.onMessage(webView, json);
        } catch (JSONException e) {
            AdQualityLog.logError(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
