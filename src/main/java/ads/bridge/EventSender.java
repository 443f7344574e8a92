/*
 * Analytics session that records, stores and uploads tracked events. The constructor bumps a
 * persisted launch count and keeps or creates a persisted session id. It installs a CrashHandler,
 * starts a private handler thread with an immediate FlushTask, and registers connectivity,
 * activity-lifecycle and remote-config listeners. trackEvent posts events to the uploader's
 * handler unless the config lists their name. trySendPending and flushEvents move stored events
 * out in batches, and the flushing flag allows one pass at a time until resetFlushing clears it.
 * destroy stops the handler, unregisters the network receiver and releases the activity
 * subscription.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import callbacks.KeyProvider;
import ads.upload.FlushBatch;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender implements AnalyticsSession<FilteredDispatchTask> {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String KEY_S = StringFog.decrypt("", "");
    public static final String KEY_T = StringFog.decrypt("", "");
    public static final String launchCountKey = StringFog.decrypt("", "");
    public static final String sessionIdKey = StringFog.decrypt("", "");
    /**
     * Set when trySendPending starts a pass and cleared by resetFlushing; read and written under
     * this object's lock.
     */
    public boolean flushing;
    /**
     * Holders that dispatchEvent broadcasts to. They are copied under the lock before use, so
     * later additions don't race the main-thread task.
     */
    public final ArrayList queuedEvents = new ArrayList<>();
    public final ArrayList callbacks = new ArrayList<>();
    public final CallContext eventBus;
    /**
     * The default uncaught-exception handler that was in place before this sender installed its
     * CrashHandler.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final StringConstants eventConfig;
    public final Context context;
    public final TaggedLabel dispatcher;
    public final TimedEventBuilder uploader;
    public final ServiceHolder receiverHolder;
    /**
     * trySendPending does nothing while this is false; the constructor and destroy set it to
     * false.
     */
    public boolean active;
    public final Handler handler;
    public final TimeSync sessionCounter;
    /**
     * Starts as the inverse of the enabled argument; restart sets it to true.
     */
    public boolean disabled;
    public final String sessionKey;
    public final ConnectivityListener connectivityListener;
    public ActivitySubscription subscription;

    public EventSender(Context context, SdkSettings settings, StringConstants eventConfig, boolean enabled, String sessionKey, CallContext eventBus) {
        this.eventBus = eventBus;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // This is process-wide: a second sender would record this sender's CrashHandler as its own
        // previousHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        this.eventConfig = eventConfig;
        this.context = context;
        DelegatingAdapter store = new DelegatingAdapter(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.dispatcher = new TaggedLabel(store, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        String launchCountKey = EventSender.launchCountKey;
        String launchCount = store.getStoredValue(launchCountKey);
        int i;
        // The launch count is the stored value plus one, or 1 on the first run. For example, a
        // stored "4" becomes 5 and is written back at once. A non-numeric stored value makes
        // parseInt throw out of the constructor.
        if (!TextUtils.isEmpty(launchCount)) {
            i = Integer.parseInt(launchCount) + 1;
        } else {
            i = 1;
        }
        store.putStoredValue(launchCountKey, "" + i);
        String sessionIdKey = EventSender.sessionIdKey;
        String sessionId = store.getStoredValue(sessionIdKey);
        // Created only when absent and then persisted, so the same id is reused on every later
        // launch.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            store.putStoredValue(sessionIdKey, sessionId);
        }
        String lastStart = SettingsHolder2.getInstance().storage.getStoredValue(RemoteConfig2.timestampKey);
        // A missing timestamp becomes 0.
        long j = !TextUtils.isEmpty(lastStart) ? Long.parseLong(lastStart) : 0L;
        this.uploader = new TimedEventBuilder(context, settings, i, sessionId, j);
        this.receiverHolder = new ServiceHolder(context);
        this.active = false;
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper);
        this.sessionCounter = new TimeSync(i);
        this.disabled = !enabled;
        this.sessionKey = sessionKey;
        // Clears anything queued on the new handler and schedules a FlushTask with no delay, the
        // same steps scheduleFlush(true) takes.
        synchronized (this) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new FlushTask(this), 0);
        }
        this.connectivityListener = new ConnectivityListener(this);
        NetworkReceiver receiver = this.receiverHolder.helper;
        // The receiver's listener list is guarded by the receiver itself, as in destroy.
        synchronized (receiver) {
            receiver.listeners.add(this.connectivityListener);
        }
        ActivityTracker2 activityTracker2 = new ActivityTracker2(this);
        this.subscription = new ActivitySubscription(activityTracker2);
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        ActivityLifecycleHandler lifecycleHandler = new ActivityLifecycleHandler(this, 4);
        synchronized (activityTracker) {
            activityTracker.listeners.add(lifecycleHandler);
        }
        RemoteConfig2 remoteConfig = SettingsHolder2.getInstance();
        Listener configListener = new Listener(this, 3);
        Handler configHandler = remoteConfig.handler;
        // With no config handler, the config listener is never registered and nothing retries.
        if (configHandler != null) {
            configHandler.post(new ListenerRegistrationTask2(remoteConfig, configListener));
        }
    }

    /**
     * Clears the guard set by trySendPending so the next call can start a new pass.
     */
    public static void resetFlushing(EventSender s) {
        synchronized (s) {
            s.flushing = false;
        }
    }

    /**
     * Starts a pass only when the sender is active, an endpoint is set and no pass is running. It
     * then sets flushing and posts a ParseResponseTask with a batch limit to the shared background
     * handler.
     */
    public static void trySendPending(EventSender s) {
        synchronized (s) {
            if (!s.active) {
                return;
            }
            SdkSettings settings = s.uploader.config;
            String endpoint;
            // The endpoint is read under the settings' own lock. An empty or null endpoint returns
            // early with flushing left unchanged.
            synchronized (settings) {
                endpoint = settings.endpoint;
            }
            if (TextUtils.isEmpty(endpoint)) {
                return;
            }
            if (s.flushing) {
                return;
            }
            s.flushing = true;
            AdQualityLog.logDebugForced(LOG_TAG, StringFog.decrypt("", ""));
            TaggedLabel dispatcher = s.dispatcher;
            ArrayConfigLoader config = s.getConfig();
            JSONObject data;
            synchronized (config) {
                data = (JSONObject) config.data;
            }
            // optInt falls back to 40 when the key is missing or can't be read as a number.
            int limit = data.optInt(StringFog.decrypt("", ""), 40);
            ActivityTracker2 activityTracker2 = new ActivityTracker2(s);
            DelegatingAdapter.getBackgroundHandler().post(new ParseResponseTask(dispatcher, limit, activityTracker2));
        }
    }

    /**
     * Builds one JSON array from the events. The timestamp is copied under an extra key where that
     * key is missing. An EventSendTask is posted for each event the session counter accepts. The
     * whole array is then posted with the events and callback to the uploader's handler as one
     * FlushBatch.
     */
    public static void flushEvents(EventSender bridge, ArrayList events, KeyProvider callback) {
        JSONArray jSONArray = new JSONArray();
        for (RankedItem item : (ArrayList<RankedItem>) events) {
            JSONObject json;
            // This is the entry's own JSONObject, so the key added below stays on the stored
            // entry.
            synchronized (item) {
                json = item.entry.json;
            }
            if (!json.has(StringFog.decrypt("", ""))) {
                try {
                    // optLong gives 0 when the event has no timestamp.
                    json.put(StringFog.decrypt("", ""), json.optLong(EventKeys.TIMESTAMP));
                } catch (JSONException e) {
                    // the event is sent without the extra value
                }
            }
            if (bridge.sessionCounter.tryApply(json)) {
                TaggedLabel dispatcher = bridge.dispatcher;
                TrackedEvent entry = item.entry;
                synchronized (dispatcher) {
                }
                DelegatingAdapter.getBackgroundHandler().post(new EventSendTask(dispatcher, entry, null));
            }
            jSONArray.put(json);
        }
        TimedEventBuilder uploader = bridge.uploader;
        // The receiver's registration state is sampled once for the whole batch.
        boolean registered = bridge.receiverHolder.helper.isRegistered();
        FlushBatch batch = new FlushBatch();
        batch.sender = bridge;
        batch.batch = jSONArray;
        batch.events = events;
        batch.callback = callback;
        uploader.handler.post(new BatchSendTask(uploader, registered, jSONArray, batch));
    }

    /**
     * Must run at most once. After it, the receiver is no longer registered and subscription is
     * null, so a second call fails.
     */
    public final synchronized void destroy() {
        this.active = false;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ServiceHolder receiverHolder = this.receiverHolder;
        NetworkReceiver receiver = receiverHolder.helper;
        receiver.appContext.unregisterReceiver(receiver);
        receiverHolder.ready = true;
        ConnectivityListener listener = this.connectivityListener;
        if (listener != null) {
            NetworkReceiver networkReceiver = this.receiverHolder.helper;
            synchronized (networkReceiver) {
                networkReceiver.listeners.remove(listener);
            }
        }
        this.subscription.release();
        this.subscription = null;
    }

    /**
     * Marks the sender disabled and runs a ReportTask3 in the background. Then, under the lock, it
     * clears pending handler work and posts a fresh FlushTask. Exceptions are logged, not thrown.
     */
    public final void restart() {
        try {
            this.disabled = true;
            ThreadPoster.runInBackground(new ReportTask3(this));
            synchronized (this) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                scheduleFlush(true);
            }
        } catch (Exception e) {
            AdEventListener.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Does nothing while the global AdStateHolder is disabled. Otherwise it snapshots queuedEvents
     * under this lock and hands the copy and the event to a main-thread BroadcastDispatchTask.
     */
    public final void dispatchEvent(JSONObject event) {
        AdStateHolder stateHolder = AdStateHolder.getInstance();
        boolean enabled;
        synchronized (stateHolder) {
            enabled = stateHolder.enabled;
        }
        if (enabled) {
            ArrayList copy;
            synchronized (this) {
                copy = new ArrayList<>(this.queuedEvents);
            }
            ThreadPoster.runOnMainThread(new BroadcastDispatchTask(copy, event));
        }
    }

    /**
     * Returns the shared RemoteConfig2 loader on every call. Callers lock the loader itself when
     * reading its data, as trySendPending does.
     */
    public final synchronized ArrayConfigLoader getConfig() {
        return SettingsHolder2.getInstance().arrayLoader;
    }

    public final synchronized void addCallback(EventCallback callback) {
        this.callbacks.add(callback);
    }

    public final synchronized void addQueuedEvent(SourceHolder holder) {
        this.queuedEvents.add(holder);
    }

    /**
     * Logs the event, then drops it if its name is among the config's loaded entries. Otherwise it
     * posts an EventReportTask to the uploader's handler with the receiver's current registration
     * state and a ContextHolder linking this sender and eventCallback. Any exception is logged and
     * the event is lost.
     */
    public final void trackEvent(String eventName, JSONObject eventData, JSONObject extraData, FilteredDispatchTask eventCallback) {
        String logTag = LOG_TAG;
        StringBuilder builder = new StringBuilder();
        AdEventListener.appendDecrypted("", "", eventName, builder);
        AdQualityLog.logDebugWithValue(logTag, logTag, AdEventListener.appendDecryptedAndBuild("", "", builder), eventData, true);
        try {
            if (getConfig().loadEntries().contains(eventName)) {
                AdQualityLog.logDebugForced(logTag, StringFog.decrypt("", "") + eventName + StringFog.decrypt("", ""));
                return;
            }
            AdQualityLog.logDebugForced(logTag, StringFog.decrypt("", "") + eventName);
            TimedEventBuilder uploader = this.uploader;
            NetworkReceiver receiver = this.receiverHolder.helper;
            boolean registered;
            synchronized (receiver) {
                registered = receiver.registered;
            }
            ContextHolder holder = new ContextHolder(12, this, eventCallback, false);
            synchronized (uploader) {
                uploader.handler.post(new EventReportTask(uploader, eventName, eventData, extraData, registered, holder));
            }
        } catch (Exception e) {
            AdEventListener.logFailure(LOG_TAG, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    /**
     * With immediate true, every pending message on this sender's handler is dropped, including
     * any earlier FlushTask, and a new FlushTask is queued with no delay. Otherwise a
     * PendingFlushTask goes to the shared background handler and this handler is left untouched.
     */
    public final synchronized void scheduleFlush(boolean immediate) {
        if (immediate) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new FlushTask(this), 0);
        } else {
            TaggedLabel dispatcher = this.dispatcher;
            CallContext flushContext = new CallContext(this, 16);
            DelegatingAdapter.getBackgroundHandler().post(new PendingFlushTask(dispatcher, flushContext));
        }
    }
}
