/*
 * Fetches ad data for a request and returns any value already stored for it, adjusting each
 * request first with the shared RemoteConfig2 settings. request() checks the ad unit and variant.
 * If the config has loaded, it calls fetch() right away; otherwise it queues a ScheduledBinding in
 * pending. fetch() runs a FetchTask on a new single-thread executor when the config flags allow
 * it. The constructor registers a Listener by posting to the config's handler; when that handler
 * is null, no listener is registered.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdRequestLoader {
    public static final String logTag;
    public final DelegatingAdapter store;
    public final ServiceHolder listener;
    public final String appKey;
    /**
     * Bindings queued by request() while the config is not yet loaded; they are added under this
     * object's lock.
     */
    public final ArrayList pending;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        logTag = StringFog.decrypt("", "");
    }

    public AdRequestLoader(Context context, ServiceHolder listener, String appKey) {
        this.pending = new ArrayList();
        // Store of previously fetched values. request() returns from it, and fetch() checks it to
        // decide whether a fetch can be skipped.
        DelegatingAdapter delegatingAdapter = new DelegatingAdapter(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.store = delegatingAdapter;
        this.listener = listener;
        this.appKey = appKey;
        RemoteConfig2 cfg = SettingsHolder2.getInstance();
        Listener listener2 = new Listener(this, 4);
        Handler handler = cfg.handler;
        // Registration is posted to the config handler rather than done inline, so it runs on that
        // handler's thread.
        if (handler != null) {
            handler.post(new ListenerRegistrationTask2(cfg, listener2));
        }
    }

    /**
     * Only RequestVariant instances are changed; other requests pass through untouched. When the
     * config has a certain key and its endpoint differs from variantKey, the request is replaced
     * by a copy carrying that endpoint. endpointPath is then set on the copy or, if no copy was
     * made, on the caller's own object, using one of three StringFog values chosen by
     * resolveEndpoint and a config flag.
     */
    public static AdRequest applyConsent(AdRequest request) {
        if (request instanceof RequestVariant) {
            RemoteConfig2 host = SettingsHolder2.getInstance();
            JSONObject metrics;
            synchronized (host) {
                metrics = (JSONObject) host.config;
            }
            if (metrics.has(StringFog.decrypt("", ""))) {
                String endpoint = host.getEndpoint();
                if (!endpoint.equals(request.variantKey)) {
                    request = ((RequestVariant) request).copyWith(endpoint);
                }
            }
        }
        if (request instanceof RequestVariant) {
            String v;
            if (request.resolveEndpoint) {
                RemoteConfig2 host2 = SettingsHolder2.getInstance();
                JSONObject config;
                synchronized (host2) {
                    config = (JSONObject) host2.config;
                }
                if (config.optBoolean(StringFog.decrypt("", ""))) {
                    v = StringFog.decrypt("", "");
                } else {
                    v = StringFog.decrypt("", "");
                }
            } else {
                v = StringFog.decrypt("", "");
            }
            request.endpointPath = v;
        }
        return request;
    }

    /**
     * The network target c is the built URL followed by the app key. The storage key p2 is the
     * same URL with one substring replaced, derived exactly as in request(), so both methods
     * address the same stored value.
     */
    public final void fetch(AdRequest request, AdEventListener2 callback) {
        AdRequest s = applyConsent(request);
        String p = s.buildUrl();
        StringBuilder builder = new StringBuilder();
        String key;
        synchronized (this) {
            key = this.appKey;
        }
        String c = StringUtils.concat("", "", p, builder.append(key));
        String p2 = s.buildUrl().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        RemoteConfig2 host = SettingsHolder2.getInstance();
        JSONObject config;
        synchronized (host) {
            config = (JSONObject) host.config;
        }
        // optBoolean defaults to true, so a config without either key allows the fetch.
        boolean v2 = config.optBoolean(StringFog.decrypt("", ""), true);
        if (v2) {
            RemoteConfig2 host2 = SettingsHolder2.getInstance();
            JSONObject config2;
            synchronized (host2) {
                config2 = (JSONObject) host2.config;
            }
            boolean v3 = config2.optBoolean(StringFog.decrypt("", ""), true);
            // A fetch runs when the second flag is true, or when nothing is yet stored under p2.
            if (v3 || this.store.getStoredValue(p2) == null) {
                FetchTask runnable = new FetchTask(this, c, request, p2, callback);
                String tag = AppConstants.LOG_TAG;
                try {
                    // Each fetch gets a new single-thread executor. A failure to submit is logged,
                    // not rethrown.
                    Executors.newSingleThreadExecutor().execute(runnable);
                } catch (Throwable e) {
                    String TAG = AppConstants.LOG_TAG;
                    String TAG2 = StringFog.decrypt("", "");
                    Throwable t = e;
                    StringUtils.logError(TAG, TAG2, t, false);
                }
            }
        }
    }

    /**
     * Returns null when adUnitId or variantKey is null or empty. Otherwise it returns whatever is
     * stored for the key now; a fetch started here runs on another thread, so the value may come
     * from an earlier fetch or be null.
     */
    public final String request(AdRequest request, AdEventListener2 callback) {
        String str = null;
        if (TextUtils.isEmpty(request.adUnitId)) {
            return str;
        }
        if (TextUtils.isEmpty(request.variantKey)) {
            return str;
        }
        AdRequest var7 = applyConsent(request);
        String key = var7.buildUrl().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        boolean ready;
        synchronized (this) {
            // The loaded check and the queueing happen under this object's lock, with the config's
            // lock nested inside it.
            RemoteConfig2 cfg = SettingsHolder2.getInstance();
            boolean initialized;
            synchronized (cfg) {
                initialized = cfg.loaded;
            }
            if (!initialized) {
                this.pending.add(new ScheduledBinding(this, request, callback));
                ready = false;
            } else {
                ready = true;
            }
        }
        if (ready) {
            fetch(request, callback);
        }
        return this.store.getStoredValue(key);
    }
}
