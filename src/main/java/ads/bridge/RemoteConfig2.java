/*
 * Holds the SDK's remote settings as a JSON object inherited from SettingsHolder2, restores them
 * from local storage in init, and starts a fresh fetch in loadAd. init must run first, because it
 * creates the storage, handler and sub-loaders that loadAd, applyConfig and release use. Every
 * settings change goes through applyConfig, which hands the same object on to four sub-configs.
 * Getters take a snapshot of config under the instance lock, then read one key with a default.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig2 extends SettingsHolder2 {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String settingsKey = StringFog.decrypt("", "");
    public static final String storeName = StringFog.decrypt("", "");
    public static final String storeKey = StringFog.decrypt("", "");
    /**
     * Storage key of the last stored timestamp, which loadAd hands to TelemetryCollector. It is
     * assigned in the static block.
     */
    public static final String timestampKey;
    public DelegatingAdapter storage;
    public ServiceHolder adLoader;
    public Handler handler;
    public DefaultHbConfig hbConfig;
    public ArrayConfigLoader arrayLoader;
    public FiveConfigLoader fiveLoader;
    public JsonKeys configKeys;
    public ConfigExtension extension;
    public ArrayList listeners;
    public ArrayList pendingListeners;
    public AdListenerForwarder listenerForwarder;
    /**
     * Cleared by init and at the start of every loadAd; isInitialized reads it under the lock.
     */
    public boolean loaded;
    public boolean debugMode;
    public StringConstants constants;
    public SdkSettings sdkSettings;
    public final String prefix = StringFog.decrypt("", "");
    public final String delayKey;
    public final String scanEnabledKey;
    public final String retryCountKey;
    public final String debugModeKey;
    public final String enabledKey;
    public final String limitKey;
    public final String settingKey;
    public final String paramKey;
    public final String testModeKey;
    public final String timeoutEnabledKey;
    public final String timeoutKey;
    public final String propertyKey;
    public final String fieldKey;
    public final String attributeKey;
    public final String itemKey;
    public final String recordKey;
    public final String elementKey;
    public final String flagKey;
    public final String markerKey;
    /**
     * 5 seconds (5000 ms), the fallback for getLoadDelay.
     */
    public final int connectTimeoutMs;
    /**
     * 12 hours, i.e. 43,200,000 ms.
     */
    public final int cacheExpiryMs;
    /**
     * 3 seconds (3000 ms), the fallback for getDelay and for the refresh delay in loadAd.
     */
    public final int defaultDelayMs;
    public final int readTimeoutMs;
    public final String retryFlagKey;
    /** The config flag that turns off the network version check (AdLoadTask); a hidden key like the others. */
    public final String versionCheckDisabledKey = StringFog.decrypt("", "");
    public final String defaultEndpoint;
    /**
     * loadAd compares this with getRetryCount, and a retry is only requested while the two differ.
     */
    public int lastRetryCount;
    public ArrayList queuedItems;
    public boolean ready;
    /** Turns the layer active when the loaded config's rule matches (set by FlagTask; run once a config is loaded). */
    public AdFlagUpdater flagUpdater;
    public volatile long startTimestamp;
    /** Whether the sender's requests go to the array config's secondary address (AdRequestTask); nothing sets it. */
    public volatile boolean secondaryEnabled;
    /**
     * Starts as the inherited config at construction, and applyConfig replaces it with each newly
     * applied object.
     */
    public JSONObject settings = this.config;

    static {
        StringFog.decrypt("", "");
        timestampKey = StringFog.decrypt("", "");
    }

    public RemoteConfig2() {
        StringFog.decrypt("", "");
        delayKey = StringFog.decrypt("", "");
        scanEnabledKey = StringFog.decrypt("", "");
        retryCountKey = StringFog.decrypt("", "");
        debugModeKey = StringFog.decrypt("", "");
        enabledKey = StringFog.decrypt("", "");
        limitKey = StringFog.decrypt("", "");
        settingKey = StringFog.decrypt("", "");
        paramKey = StringFog.decrypt("", "");
        testModeKey = StringFog.decrypt("", "");
        timeoutEnabledKey = StringFog.decrypt("", "");
        timeoutKey = StringFog.decrypt("", "");
        propertyKey = StringFog.decrypt("", "");
        fieldKey = StringFog.decrypt("", "");
        attributeKey = StringFog.decrypt("", "");
        itemKey = StringFog.decrypt("", "");
        recordKey = StringFog.decrypt("", "");
        elementKey = StringFog.decrypt("", "");
        flagKey = StringFog.decrypt("", "");
        markerKey = StringFog.decrypt("", "");
        TimeUnit hours = TimeUnit.HOURS;
        hours.toMillis(24L);
        TimeUnit seconds = TimeUnit.SECONDS;
        connectTimeoutMs = (int) seconds.toMillis(5L);
        cacheExpiryMs = (int) hours.toMillis(12L);
        defaultDelayMs = (int) seconds.toMillis(3L);
        readTimeoutMs = (int) seconds.toMillis(10L);
        retryFlagKey = StringFog.decrypt("", "");
        defaultEndpoint = StringFog.decrypt("", "");
        lastRetryCount = 0;
        queuedItems = null;
        ready = false;
        startTimestamp = 0L;
    }

    /**
     * Restarts a config fetch. It records the start time, optionally schedules a
     * DelayedRefreshTask, clears loaded, builds a telemetry payload, and launches a LoadAdTask on
     * a new single-thread executor.
     */
    public final void loadAd(Context context, SdkSettings sdkSettings, boolean scheduleRefresh) {
        String executorTag = BackgroundExecutor.TAG;
        this.startTimestamp = SystemClock.elapsedRealtime();
        this.sdkSettings = sdkSettings;
        if (scheduleRefresh) {
            DelayedRefreshTask refreshTask = new DelayedRefreshTask(this);
            // The refresh delay is read from the shared SettingsHolder2 instance, under that
            // instance's lock, not from this object; e.g. with no delay key set the task runs
            // after 3000 ms.
            RemoteConfig2 instance = SettingsHolder2.getInstance();
            JSONObject instanceConfig;
            synchronized (instance) {
                instanceConfig = (JSONObject) instance.config;
            }
            ThreadPoster.postToBackgroundDelayed(refreshTask, instanceConfig.optInt(instance.delayKey, instance.defaultDelayMs));
        }
        synchronized (this) {
            this.loaded = false;
        }
        // If telemetry collection throws JSONException, the empty payload is sent anyway.
        JSONObject payload = new JSONObject();
        try {
            long timestamp = 0;
            // A missing or empty stored timestamp counts as 0. Only JSONException is caught, so a
            // non-numeric stored value makes Long.parseLong throw out of loadAd.
            String storedTimestamp = this.storage.getStoredValue(timestampKey);
            if (!TextUtils.isEmpty(storedTimestamp)) {
                timestamp = Long.parseLong(storedTimestamp);
            }
            TelemetryCollector telemetryCollector = new TelemetryCollector(context, sdkSettings, timestamp);
            ServiceHolder serviceHolder;
            synchronized (this) {
                serviceHolder = this.adLoader;
            }
            payload = telemetryCollector.collectAll(serviceHolder.helper.isRegistered());
        } catch (JSONException e) {
            AdQualityLog.logErrorInternal(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), e, null, false);
        }
        ServiceHolder serviceHolder;
        synchronized (this) {
            serviceHolder = this.adLoader;
        }
        StringConstants stringConstants = this.constants;
        String suffix = StringFog.decrypt("", "");
        String baseUrl = stringConstants.valueA;
        StringBuilder builder = new StringBuilder();
        AdEventListener.appendAll(baseUrl == null ? "" : baseUrl, "", "", builder);
        // The URL is the base value from constants (null taken as empty) followed by a fixed
        // suffix.
        String url = builder.append(suffix == null ? "" : suffix).toString();
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        // e.g. retry flag true, lastRetryCount 0 and a retry count of 3 give retry true. Once
        // lastRetryCount reaches 3 it becomes false.
        boolean retry = config.optBoolean(retryFlagKey, false) && lastRetryCount != getRetryCount();
        RequestHolder requestHolder = new RequestHolder(this, context, sdkSettings);
        serviceHolder.getClass();
        // An empty URL only logs a message, and no request is made.
        if (!TextUtils.isEmpty(url)) {
            ConnectionState request = new ConnectionState(payload, url, sdkSettings, context, retry);
            // When the ServiceHolder is already ready, a debug line is logged and no second load
            // starts.
            if (serviceHolder.ready) {
                AdQualityLog.logDebug(ServiceHolder.label, StringFog.decrypt("", ""));
            } else {
                LoadAdTask task = new LoadAdTask(serviceHolder, requestHolder, request);
                String taskTag = BackgroundExecutor.TAG;
                try {
                    // Each call creates a new single-thread executor. A failure to submit the task
                    // is logged, not rethrown.
                    Executors.newSingleThreadExecutor().execute(task);
                } catch (Throwable e) {
                    AdEventListener.logException(BackgroundExecutor.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        } else {
            String tag = ServiceHolder.label;
            AdQualityLog.logMessageInternal(tag, tag, StringFog.decrypt("", ""), true);
        }
    }

    /**
     * Drops all pending handler callbacks, then posts a CacheClearTask to the main thread. The
     * handler is null afterwards, so calling release again without a new init throws
     * NullPointerException.
     */
    public final synchronized void release() {
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
        ThreadPoster.runOnMainThread(new CacheClearTask(this));
    }

    public final void init(Context context, ServiceHolder serviceHolder, StringConstants stringConstants, AdListenerForwarder adListenerForwarder, boolean debugMode) {
        // The storage must exist before the stored settings are read below, and loadAd reads the
        // timestamp from it.
        this.storage = new DelegatingAdapter(context, storeName, storeKey);
        this.adLoader = serviceHolder;
        this.loaded = false;
        this.debugMode = debugMode;
        this.constants = stringConstants;
        this.handler = new Handler(Looper.getMainLooper());
        ArrayConfigSource arrayConfigSource = new ArrayConfigSource();
        DefaultHbConfig defaultHbConfig = new DefaultHbConfig();
        defaultHbConfig.source = arrayConfigSource;
        this.hbConfig = defaultHbConfig;
        this.arrayLoader = new ArrayConfigLoader(arrayConfigSource);
        this.fiveLoader = new FiveConfigLoader(arrayConfigSource);
        this.configKeys = new JsonKeys();
        // Stored settings that are absent or not valid JSON fall back to an empty object, so
        // applyConfig always gets a non-null argument.
        String storedSettings = this.storage.getStoredValue(settingsKey);
        JSONObject settings = null;
        if (storedSettings != null) {
            try {
                settings = new JSONObject(storedSettings);
            } catch (JSONException ignored) {
            }
        }
        if (settings == null) {
            settings = new JSONObject();
        }
        // This must follow the creation of hbConfig and the three loaders, because applyConfig
        // calls each of them.
        applyConfig(settings);
        this.source = arrayConfigSource;
        this.listenerForwarder = adListenerForwarder;
        this.listeners = new ArrayList<>();
        this.pendingListeners = new ArrayList<>();
    }

    @Override
    public final synchronized void applyConfig(JSONObject object) {
        if (object.has(StringFog.decrypt("", ""))) {
            JsonUtils.mergeInto(object, object.optJSONObject(StringFog.decrypt("", "")), false);
        }
        super.applyConfig(object);
        this.settings = object;
        this.hbConfig.applyConfig(object);
        this.arrayLoader.applyConfig(object);
        this.fiveLoader.applyConfig(object);
        this.configKeys.applyConfig(object);
    }

    /**
     * Falls back to 3 when the key is absent.
     */
    public final int getRetryCount() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        return config.optInt(StringFog.decrypt("", ""), 3);
    }

    /**
     * Acts only when flagKey is true. A double-checked lock fills SingletonHolder.cachedAd once
     * from the session's buildResult. A null session or null result leaves it null, so a later
     * call tries again, and any exception is logged.
     */
    public final void initSdkInstance() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        if (config.optBoolean(flagKey, false)) {
            SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
            singletonHolder.getClass();
            try {
                if (singletonHolder.cachedAd == null) {
                    synchronized (singletonHolder) {
                        if (singletonHolder.cachedAd == null) {
                            SdkSessionManager sdkSessionManager = SdkSessionManager.INSTANCE;
                            SecurePayloadManager securePayloadManager = sdkSessionManager.session;
                            TargetingParams params = securePayloadManager == null ? null : securePayloadManager.buildResult();
                            if (params != null) {
                                singletonHolder.cachedAd = params;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                String str = SingletonHolder.TAG;
                AdQualityLog.logErrorInternal(str, str, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    public final boolean isEnabled() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        return config.optBoolean(this.enabledKey);
    }

    /**
     * An empty value falls back to the ArrayConfigSource defaults. Null is returned only when
     * config itself is null.
     */
    public final String getAppKey() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        if (config != null) {
            JSONObject current;
            synchronized (this) {
                current = (JSONObject) this.config;
            }
            String optString = current.optString(StringFog.decrypt("", ""));
            return TextUtils.isEmpty(optString) ? ((ArrayConfigSource) this.source).defaults.optString(ArrayConfigSource.defaultKey, ArrayConfigSource.defaultValue) : optString;
        }
        return null;
    }

    /**
     * Parses a JSON string from config into one AdTargetingRule per key, keeping key order in a
     * LinkedHashMap. The map is assigned only after the loop ends, so an empty or invalid string
     * gives an empty map, never a partial one.
     */
    public final HashMap getNetworkMap() {
        HashMap hashMap = new HashMap<>();
        try {
            JSONObject config;
            synchronized (this) {
                config = (JSONObject) this.config;
            }
            String optString = config.optString(StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(optString)) {
                JSONObject networks = new JSONObject(optString);
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                Iterator<String> keys = networks.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    linkedHashMap.put(next, new AdTargetingRule(networks.optJSONObject(next)));
                }
                hashMap = linkedHashMap;
            }
        } catch (JSONException e) {
            AdEventListener.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return hashMap;
    }

    /**
     * Falls back to 100. The inner synchronized block re-enters the lock already held, which Java
     * monitors allow.
     */
    public final int getLimit() {
        synchronized (this) {
            JSONObject config;
            synchronized (this) {
                config = (JSONObject) this.config;
            }
            return config.optInt(this.limitKey, 100);
        }
    }

    /**
     * Falls back to defaultEndpoint when the key is absent.
     */
    public final String getEndpoint() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        return config.optString(StringFog.decrypt("", ""), this.defaultEndpoint);
    }

    public final synchronized boolean isInitialized() {
        return this.loaded;
    }

    public final int getDelay() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        // e.g. no delay key in config returns 3000.
        return config.optInt(this.delayKey, this.defaultDelayMs);
    }

    public final int getLoadDelay() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        // Falls back to connectTimeoutMs, i.e. 5000 ms.
        return config.optInt(this.settingKey, this.connectTimeoutMs);
    }

    /** The per-network rules of the current config (a new map each call). */
    public final HashMap getSettingsCopy() {
        return getNetworkMap();
    }

    public final synchronized boolean isFlagged() {
        // Returns the debugMode value passed to init.
        return this.debugMode;
    }

    /** How many encrypted config loads failed in a row. */
    public final synchronized int getStatusInfo() {
        return this.lastRetryCount;
    }

    public final boolean isFeatureEnabled() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        // Defaults to false when the key is absent.
        return config.optBoolean(this.propertyKey, false);
    }
}
