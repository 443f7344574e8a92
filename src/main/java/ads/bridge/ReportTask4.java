/*
 * Background task that builds a JSON event for one WebViewUrlTask and passes it to the web view
 * tracker's onDismiss. The web view, the primary agent's callback and the stored root object go
 * along with it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask4 extends Task2 {
    public final WebViewUrlTask request;
    public final Object root;
    public final String tag;

    public ReportTask4(WebViewUrlTask request, String str, Object obj) {
        this.request = request;
        this.tag = str;
        this.root = obj;
    }

    @Override
    public final void execute() {
        WebViewUrlTask request = this.request;
        JSONObject data = new JSONObject();
        // A JSON failure is logged and the event is still sent with whatever fields were added
        // before it.
        try {
            data.put(Keys.PAGE_KEY, request.pageKey);
            data.put(Keys.SOURCE, StringFog.decrypt("", ""));
            data.put(Keys.TAG, this.tag);
            // forceReload is written only when true, so its absence means false.
            if (request.forceReload) {
                data.put(Keys.FORCE_RELOAD, true);
            }
        } catch (JSONException e) {
            AdQualityLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        AbstractWebViewTracker tracker = request.webViewHelper.webViewTracker;
        WebViewAgent agent = tracker.primaryTracker;
        BridgeCallback touchPoint = null;
        Reference ref;
        // The callback sits behind a Reference, so it is null when there is no primary agent, no
        // reference, or the referent has been cleared.
        if (agent != null && (ref = agent.callback) != null) {
            touchPoint = (BridgeCallback) ref.get();
        }
        tracker.onDismiss(data, request.webView, touchPoint, this.root);
    }
}
