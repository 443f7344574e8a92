/*
 * Posts one batch of queued events to the endpoint from the SDK settings, then acts on the answer.
 * On a 2xx answer, each event in the batch is handed to the background handler to be written out
 * of the cache, and another flush is scheduled. Any other answer only logs, which leaves the
 * events where they were. Whatever happens, the finally block clears the flushing state.
 */
package ads.bridge;

import android.os.Handler;

import ads.upload.FlushBatch;

import callbacks.KeyProvider;

import graphics.VectorColorSpec;

import org.json.JSONArray;
import org.json.JSONObject;

/** Sends one batch of events to the endpoint in the settings; sent events leave the store. */
public final class BatchSendTask extends Task2 {
    public final TimedEventBuilder uploader;
    public final boolean connected;
    public final JSONArray events;
    public final FlushBatch batch;

    public BatchSendTask(TimedEventBuilder uploader, boolean connected, JSONArray events, FlushBatch batch) {
        this.uploader = uploader;
        this.connected = connected;
        this.events = events;
        this.batch = batch;
    }

    @Override
    public final void execute() {
        EventSender sender = this.batch.sender;
        try {
            JSONObject payload = new JSONObject();
            payload.put(Keys.PAYLOAD, this.events);
            // The uploader adds its own fields to the payload, given the connectivity flag, and
            // may return a different object, so the reassignment is needed.
            payload = this.uploader.collectInfo(payload, this.connected, false, false);
            SdkSettings settings = this.uploader.config;
            String endpoint;
            // The settings object is the lock, so the endpoint is read consistently against other
            // threads that update the settings.
            synchronized (settings) {
                endpoint = settings.endpoint;
            }
            StatsHolder result = HttpRequester.post(payload, endpoint, settings, this.uploader.context, true);
            // A null result becomes -1, which fails the 2xx test below, so a request that got no
            // answer counts as not sent.
            int code = result == null ? -1 : ((VectorColorSpec) result.second).index;
            // For example, 204 is a success, while 304 or 500 take the else branch and are logged
            // with the event count.
            if (code >= 200 && code < 300) {
                Handler background = DelegatingAdapter.getBackgroundHandler();
                for (Object item : this.batch.events) {
                    background.post(new CacheWriteTask(sender.dispatcher, ((RankedItem) item).entry));
                }
                // The argument false asks for a normal, non-immediate flush, unlike the
                // connectivity listener, which passes true.
                sender.scheduleFlush(false);
            } else {
                AdQualityLog.logDebugForced(EventSender.LOG_TAG, this.events.length() + " events not sent: " + code);
            }
        } catch (Exception e) {
            onError(e);
        } finally {
            KeyProvider callback = this.batch.callback;
            // The flushing state is reset on the callback's tracker when the batch has a callback,
            // and on the sender otherwise. It runs even after an exception, so a failed send does
            // not block later flushes.
            EventSender.resetFlushing(callback != null ? ((ActivityTracker2) callback.activityTracker).tracker : sender);
        }
    }
}
