/*
 * Posts an ad request once the network receiver is registered and reports the outcome to the
 * listener. If the receiver is not registered yet, the task queues a DeferredTask2 on the receiver
 * instead of sending. A response is logged and delivered through ResultTask on the main thread. A
 * null response goes to ReportIndexTask, and any exception becomes onAdFailed with a null ad.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class LoadAdTask extends Task2 {
    public final ServiceHolder storage;
    public final AdEventListener2 listener;
    public final ConnectionState payload;

    public LoadAdTask(ServiceHolder holder, AdEventListener2 listener, ConnectionState payload) {
        this.storage = holder;
        this.listener = listener;
        this.payload = payload;
    }

    @Override public void execute() {
        AdEventListener2 callback = this.listener;
        ConnectionState p = this.payload;
        boolean available;
        // registered is read under the receiver's lock, the same lock taken when queueing below.
        synchronized (storage.helper) {
            available = storage.helper.registered;
        }
        if (!available) {
            NetworkReceiver receiver = storage.helper;
            // The deferred task keeps this task, the callback and the payload, so the same request
            // data is still at hand later.
            DeferredTask2 deferred = new DeferredTask2(this, callback, p, 1);
            synchronized (receiver) {
                receiver.listeners.add(deferred);
            }
            return;
        }
        try {
            StatsHolder r = HttpRequester.post(
                (JSONObject) p.body, (String) p.url, (SdkSettings) p.settings,
                (Context) p.context, p.flag);
            if (r != null) {
                String body = (String) r.first;
                String key = StringFog.decrypt("", "");
                String prefix = StringFog.decrypt("", "");
                String msg = prefix + body;
                AdQualityLog.logDebug(key, msg);
                ThreadPoster.runOnMainThread(new ResultTask(r, callback));
            } else {
                // Here r is null, so ReportIndexTask receives null.
                ThreadPoster.runOnMainThread(new ReportIndexTask(r, callback));
            }
        } catch (Exception e) {
            String errMsg = StringFog.decrypt("", "") + e.getLocalizedMessage();
            // onAdFailed runs on this worker thread, unlike the two response paths, which post to
            // the main thread.
            callback.onAdFailed(null, errMsg);
        }
    }
}
