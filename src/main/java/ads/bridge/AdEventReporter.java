/*
 * Forms one link in a chain of bridge event handlers. Each callback first fills in a missing id
 * and timestamp on the JSON payload, then logs it, then passes the same mutated object on to
 * `next`. When no `next` is set, the call goes to a per-instance fallback handler instead.
 * Subclasses supply only `computeId`, and `onBridgeCall` and `onError` stay overridable. So a
 * chain is built by setting `next` on each link, and the last link ends at its fallback.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdEventReporter implements BridgeEventHandler {
    /**
     * Used as both the tag and the first message argument in every log call of this class.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Created per instance and used only when `next` is null, so every call always reaches some
     * handler.
     */
    public final handler.DefaultHandler fallback = new handler.DefaultHandler(11);
    /**
     * Null means this link is the end of the chain; whoever builds the chain sets it.
     */
    public BridgeEventHandler next;

    /**
     * The log message ends with the runtime class name, so entries show the concrete subclass
     * rather than this base class.
     */
    public final void logEvent(String mdDecrypt, JSONObject jSONObject) {
        AdQualityLog.logDebugWithValue(LOG_TAG, LOG_TAG, AdEventListener.buildMessage("", "", mdDecrypt, new StringBuilder().append(getClass().getName())), jSONObject, false);
    }

    /**
     * Only fills keys that are missing, so a payload that already carries an id or timestamp keeps
     * it, and `computeId` runs only when the id is absent. A `JSONException` is logged and
     * swallowed; if it comes from the timestamp step, the id written just before it stays in
     * place.
     */
    public final void addDefaults(JSONObject jSONObject, Object obj) {
        try {
            if (!jSONObject.has(EventKeys.ID)) {
                jSONObject.put(EventKeys.ID, computeId(obj));
            }
            if (!jSONObject.has(EventKeys.TIMESTAMP)) {
                String str = AppConstants.LOG_TAG;
                // Wall-clock milliseconds, not elapsed realtime, so the stamp follows changes to
                // the device clock.
                jSONObject.put(EventKeys.TIMESTAMP, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            AdQualityLog.logErrorInternal(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    /**
     * Receives the same `obj` that was passed to the callback, and its result becomes the id only
     * when the payload lacks one.
     */
    public abstract String computeId(Object obj);

    @Override
    public void onBridgeCall(JSONObject jSONObject, View view, Object obj) {
        // Defaults go in before logging, so the logged payload already shows the filled id and
        // timestamp that the next handler will see.
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        // Falls back to the default handler when no next handler is set
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        // Forwards the very same `JSONObject` instance, so any key added here or upstream is
        // visible to every later link.
        bridgeEventHandler.onBridgeCall(jSONObject, view, obj);
    }

    @Override
    public final void onRequest(JSONObject jSONObject, View view, BridgeCallback viewEventInfo, Object obj) {
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        bridgeEventHandler.onRequest(jSONObject, view, viewEventInfo, obj);
    }

    @Override
    public final void onResponse(JSONObject jSONObject, WebView webView, Object obj) {
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        bridgeEventHandler.onResponse(jSONObject, webView, obj);
    }

    @Override
    public void onError(JSONObject jSONObject, View view, Object obj) {
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        bridgeEventHandler.onError(jSONObject, view, obj);
    }

    @Override
    public final void onEvent(JSONObject jSONObject, WebView webView, WebViewMessageBridge webEventInfo, Object obj) {
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        bridgeEventHandler.onEvent(jSONObject, webView, webEventInfo, obj);
    }

    @Override
    public final void onLoadFinished(JSONObject jSONObject, WebView webView, Object obj) {
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        bridgeEventHandler.onLoadFinished(jSONObject, webView, obj);
    }

    @Override
    public final void onSuccess(JSONObject jSONObject, WebView webView, Object obj) {
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        bridgeEventHandler.onSuccess(jSONObject, webView, obj);
    }

    @Override
    public final void onDismiss(JSONObject jSONObject, WebView webView, BridgeCallback viewEventInfo, Object obj) {
        addDefaults(jSONObject, obj);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        BridgeEventHandler bridgeEventHandler = this.next;
        if (bridgeEventHandler == null) {
            bridgeEventHandler = this.fallback;
        }
        bridgeEventHandler.onDismiss(jSONObject, webView, viewEventInfo, obj);
    }
}
