/*
 * Runs one ad load for a placement within a session. When the remote configuration maps the
 * placement id to an AdTargetingRule whose matches accepts the session URL, the result is built
 * locally. The session fills a new JSONObject, which is stored in the session's results map under
 * the placement id, and a DeferredFlushTask is posted to the main thread after the configured
 * limit delay. Otherwise an SdkInitTask wrapping this task is created and handed, with session,
 * placement, context, ad type and networks, to an AdRequestTask posted to a background thread.
 */
package ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class AdLoadTask2 extends Task2 {
    public final ListenerState session;
    public final String placementId;
    public final Context context;
    public final String adType;
    public final List networks;
    public final LinkedHashMap params;
    public final AdStateCheckTask callback;

    public AdLoadTask2(final ListenerState session,
                final String placementId,
                final Context context,
                final String adType,
                final List networks,
                final LinkedHashMap params,
                final AdStateCheckTask callback) {
        this.session = session;
        this.placementId = placementId;
        this.context = context;
        this.adType = adType;
        this.networks = networks;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        final RemoteConfig2 config = SettingsHolder2.getInstance();
        final ListenerState session = this.session;
        final String url = session.url;

        // A matching rule lets the result be filled in locally
        final AdTargetingRule rule = (AdTargetingRule) config.getNetworkMap().get(placementId);
        if (rule != null && rule.matches(url)) {
            final JSONObject cached = new JSONObject();
            session.fillResult(placementId, cached);
            final HashMap results;
            // The results reference is read under the session's lock, which other code holding the
            // session can also take.
            synchronized (session) {
                results = session.results;
            }
            results.put(placementId, cached);
            // The flush is delayed by the limit from SettingsHolder2 rather than run at once.
            ThreadPoster.postToMainDelayed(
                    new DeferredFlushTask(this),
                    SettingsHolder2.getInstance().getLimit());
            // Returning here means no AdRequestTask is posted for this placement.
            return;
        }

        // The SdkInitTask keeps a reference to this task and is passed as the request's last
        // argument.
        final SdkInitTask initTask = new SdkInitTask(this);
        ThreadPoster.postToBackground(
                new AdRequestTask(session,
                        placementId,
                        context,
                        adType,
                        networks,
                        initTask));
    }
}
