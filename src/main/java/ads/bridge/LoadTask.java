/*
 * Background task that starts an ad load, or falls back to another task. When a placement id is
 * present, it builds a Callback from the request's scope, event logger and bridge, then posts an
 * AdLoadTask4 to the background. Without a placement id it posts the fallback instead. If the task
 * fails, the failure may be reported to the registry, it is logged, and the fallback is posted, so
 * the fallback is the path when a load cannot start.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import tasks.TaskRegistry;

public final class LoadTask extends Task2 {
    public final BaseAdapterRegistry adConfig;

    public final String adMarkup;

    public final ListenerState adRequest;

    public final String adUnitId;

    public final AdapterDescriptor listener;

    public final Context context;

    public final Task2 fallback;

    public final String placementId;

    public LoadTask(ListenerState adRequest, Context context, String placementId, BaseAdapterRegistry adConfig, String adMarkup, String adUnitId, AdapterDescriptor listener, Task2 fallback) {
        this.adRequest = adRequest;
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.adMarkup = adMarkup;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.fallback = fallback;
    }

    @Override
    public final void execute() {
        ListenerState request = this.adRequest;
        Callback binding = null;
        // TextUtils.isEmpty treats both null and "" as absent. Either one skips building the
        // callback.
        if (!TextUtils.isEmpty(this.placementId)) {
            ScriptScope scope = request.scope;
            String str = this.placementId;
            binding = new Callback(this.context, new AdConfig2(str, scope), this.adRequest.eventLogger, this.adRequest.bridge, this.adConfig);
        }
        if (binding != null) {
            ListenerState request2 = this.adRequest;
            // The fallback and the ad markup are passed on to AdLoadTask4, and the true flag is
            // passed along as well, so that task can continue the chain.
            ThreadPoster.postToBackground(new AdLoadTask4(request2, binding, this.listener, this.adUnitId, true, this.fallback, this.adMarkup, this.adConfig));
        } else {
            // Without a placement id no load is attempted, and control moves straight to the
            // fallback.
            ThreadPoster.postToBackground(this.fallback);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // With no registry there is no one to report to. The error is still logged, and the
        // fallback still runs.
        TaskRegistry registry = this.adRequest.registry;
        if (registry != null) {
            ListenerState state = this.adRequest;
            ArrayList descriptors;
            // The list reference is read under the state's lock. The contains check below runs
            // after the lock is released.
            synchronized (state) {
                descriptors = state.activeDescriptors;
            }
            // Report the failure only if the listener is no longer active
            if (!descriptors.contains(this.listener)) {
                // The FAILED status is sent on the main thread.
                ThreadPoster.runOnMainThread(new StoredResponseSender(registry, this.adUnitId, SessionState.FAILED));
            }
        }
        String tag = StringFog.decrypt("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.adUnitId);
        AdEventListener.logException(tag, sb.toString(), th, true, true, false);
        // The fallback is posted on every error, whether or not a failure was reported.
        ThreadPoster.postToBackground(this.fallback);
    }
}
