/*
 * Background task that performs one queued ad load. It returns at once if the request was
 * cancelled; otherwise it calls the shared state's load with the request's source, key, params and
 * callback. On any throwable it posts a LoadFailureNotice to the main thread when a registry
 * exists, stores the deepest cause under the request key and reports the failure.
 */
package ads.bridge;

import tasks.TaskRegistry;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class LoadTask2 extends Task2 {
    public final LoadRequest request;
    public final String adId;

    public LoadTask2(LoadRequest loadRequest, String str) {
        this.request = loadRequest;
        this.adId = str;
    }

    @Override
    public final void execute() {
        // Checked only once, before the load; cancelling after this point does not stop it.
        if (this.request.state.cancelled.get()) {
            return;
        }
        AdQualityLog.logDebugForced(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.adId);
        try {
            LoadRequest loadRequest = this.request;
            loadRequest.state.load(loadRequest.source, loadRequest.key, this.adId, loadRequest.params, loadRequest.callback);
        } catch (Throwable th) {
            TaskRegistry registry = this.request.state.registry;
            if (registry != null) {
                String str = this.adId;
                ErrorType errorType = ErrorType.LOAD_FAILED;
                ThreadPoster.runOnMainThread(new LoadFailureNotice(registry, str, errorType));
            }
            ListenerState listenerState = this.request.state;
            HashMap errors;
            synchronized (listenerState) {
                // Only the map reference is taken under the state's lock; the put below runs
                // outside it.
                errors = listenerState.errors;
            }
            String key = this.request.key;
            // Record the root cause of the failure for this request.
            Throwable cause;
            // For example, a RuntimeException wrapping an IOException stores the IOException's
            // text, not the wrapper's.
            for (cause = th; cause.getCause() != null; cause = cause.getCause()) {
            }
            errors.put(key, cause.toString());
            AdEventListener.reportFailure(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.adId, th, true, true, true);
        }
    }
}
