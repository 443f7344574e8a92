package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.TaskRegistry;

/**
 * The state of one started layer: whether its init is running or done, the networks it set up and what it
 * learned about each, the init's listeners, and the registry its ad loads report to.
 */
public final class ListenerState {
    public static final String TAG = StringFog.decrypt("", "");
    /** A network version that every config range accepts. */
    public static final String WILDCARD_VERSION = StringFog.decrypt("", "");

    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public boolean initializing;
    public final TaskRegistry registry = new TaskRegistry();
    /** The adapters already set up, and those whose loads are running. */
    public final ArrayList trackedAdapters = new ArrayList();
    public final ArrayList activeDescriptors = new ArrayList();
    /** The hook table built for each network found in the app, by its descriptor. */
    public final LinkedHashMap<AdapterDescriptor, BaseAdapterRegistry> adapters = new LinkedHashMap<>();
    /** Per network key: its load parameters, its info, its messages, the results filled in locally, its errors. */
    public final HashMap paramsByKey = new HashMap();
    public final HashMap infos = new HashMap();
    public final HashMap cache = new HashMap();
    public final HashMap results = new HashMap();
    public final HashMap errors = new HashMap();
    public final HashMap properties = new HashMap();
    public HashMap settings = new HashMap();
    /** Callbacks waiting for the init to finish. */
    public final ArrayList pending = new ArrayList();
    /** The variables the networks' configs share. */
    public final ScriptScope scope = new ScriptScope(new LinkedHashMap(), null, true);
    public InitCallback initListener;
    public final AdQualityInitListener listener;
    public Object eventLogger;
    public Object bridge;
    public String url;

    public ListenerState(AdQualityInitListener listener) {
        this.listener = listener;
    }

    /** What the session reports about a network: its key and name, its SDK version and the versions its config accepts. */
    public static JSONObject buildInfo(ListenerState state, Callback callback) {
        JSONObject info = new JSONObject();
        try {
            info.put(StringFog.decrypt("", ""), callback.key);
            info.put(StringFog.decrypt("", ""), callback.getNetworkName());
            info.put(StringFog.decrypt("", ""), callback.getVersion());
            info.put(StringFog.decrypt("", ""), callback.config.bundleId);
            info.put(StringFog.decrypt("", ""), callback.config.version);
        } catch (JSONException e) {
            AdEventListener.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
        return info;
    }

    /** What the session adds to the layer's events: each network's info, by network key. */
    public final synchronized JSONObject toJson() {
        return new JSONObject(this.infos);
    }

    /** Ends the session: its network loads and set-ups still running stop at their next step. */
    public static void release(ListenerState state) {
        state.destroyed.set(true);
    }

    /** Whether a result for this key was already filled in locally. */
    public final synchronized boolean isCached(String key) {
        return this.results.containsKey(key);
    }

    /** Whether an adapter for the network of this name was already set up. */
    public final synchronized boolean isTracked(String name) {
        for (Object adapter : this.trackedAdapters) {
            if (name != null && name.equals(((AdapterDescriptor) adapter).getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Without LevelPlay in the app, the ironSource, Unity Ads and Unity web view adapters are each set up. */
    public final boolean shouldLoadAll() {
        return !ClassProbe.isClassAvailable(new EventChannelLambda(2));
    }

    /**
     * Hands an event to the session's script off the main thread, as SendMessageTask does; while no script runs, the
     * event (its first argument the payload) goes to the session's event log.
     */
    public final void sendEvent(String event, ArrayList args) {
        if (this.bridge instanceof AdManager) {
            ((AdManager) this.bridge).send(event, args);
        } else if (this.eventLogger instanceof EventLogger) {
            JSONObject payload = !args.isEmpty() && args.get(0) instanceof JSONObject ? (JSONObject) args.get(0) : new JSONObject();
            ThreadPoster.postToBackground(new SendRequestTask((EventLogger) this.eventLogger, event, payload));
        }
    }
}
