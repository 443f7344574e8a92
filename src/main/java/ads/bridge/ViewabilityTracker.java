/*
 * Keeps viewability state for ads shown in WebViews and feeds view events to the base reporter.
 * startTracking creates or resets an ad's state and writes the current TrackerSettings into it. It
 * then gathers WebViews from the subclass and from an optional script callback and registers them,
 * either at once or on the main thread. State lives in one default slot or in a weak map keyed by
 * ad object, as settings.perObjectState selects through getState. untrack undoes the registration.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class ViewabilityTracker extends AdEventReporter {
    /**
     * Optional callback that receives the ad object and returns extra WebViews to track.
     */
    public BoundCallback sessionInfo;
    public TrackerSettings settings = new TrackerSettings();
    /**
     * Weakly keyed, so an ad object that is no longer referenced elsewhere drops out with its
     * state. Used only when perObjectState is set.
     */
    public final WeakHashMap statesByKey = new WeakHashMap();
    public AbstractWebViewTracker defaultState;

    static {
        StringFog.decrypt("", "");
    }

    public abstract AbstractWebViewTracker createState();

    public abstract BridgeEventHandler createViewTracker();

    public abstract void collectViews(Object obj, ArrayList arrayList);

    public abstract View findRootView(Object obj);

    public ViewabilityTracker(BoundCallback requestHolder) {
        this.sessionInfo = requestHolder;
    }

    // Lets deferred callbacks report through the base-class implementation.
    public static void reportViewDirectly(ViewabilityTracker tracker, JSONObject jSONObject, WebView webView, Object obj) {
        tracker.superReportView(jSONObject, webView, obj);
    }

    @Override
    public final String computeId(Object obj) {
        return getState(obj).sessionId;
    }

    public final void attachView(Object obj) {
        JSONObject jSONObject = new JSONObject();
        WebViewAgent agent = getState(obj).primaryTracker;
        // Passes the primary tracker's WebView when one is registered, and null otherwise.
        onResponse(jSONObject, agent != null ? (WebView) agent.agentRef.view.get() : null, obj);
    }

    public final AbstractWebViewTracker getState(Object obj) {
        // Returns null when no state exists yet for the object, or when the default slot is empty.
        if (!this.settings.perObjectState) {
            return this.defaultState;
        }
        return (AbstractWebViewTracker) this.statesByKey.get(obj);
    }

    /**
     * The tracked ad went away: its view state is reported once more, now detached, and its WebViews are let go.
     */
    public final void untrack(Object obj) {
        AbstractWebViewTracker state = getState(obj);
        if (state == null) {
            return;
        }
        onError(new JSONObject(), findRootView(obj), obj);
        // Each WebView stops sending layout changes to this state, and the state's callbacks are
        // removed from that view's agent before the maps are cleared.
        for (Object item : state.trackers.keySet()) {
            WebView webView = (WebView) item;
            webView.removeOnLayoutChangeListener(state);
            ((WebViewAgent) state.trackers.get(webView)).listeners.removeAll(state.listeners);
        }
        state.trackers.clear();
        state.listeners.clear();
        state.primaryTracker = null;
        // The default slot is cleared only if it still holds this same state.
        if (this.settings.perObjectState) {
            this.statesByKey.remove(obj);
        } else if (this.defaultState == state) {
            this.defaultState = null;
        }
    }

    @Override
    public final void onBridgeCall(JSONObject jSONObject, View view, Object obj) {
        // Routes bridge calls to onResponse. The view must be a WebView or null, or the cast
        // throws.
        onResponse(jSONObject, (WebView) view, obj);
    }

    public final void startTracking(Object obj, String str, JSONObject jSONObject) {
        boolean attached = this.settings.injectScript && !TextUtils.isEmpty(this.settings.script);
        AbstractWebViewTracker state = getState(obj);
        // The first call for an object creates the state and its view tracker. Later calls reuse
        // the state but unhook it from every WebView registered before, so re-tracking leaves no
        // stale listeners.
        if (state == null) {
            state = createState();
            if (this.settings.perObjectState) {
                this.statesByKey.put(obj, state);
            } else {
                this.defaultState = state;
            }
            state.next = createViewTracker();
        }
        WeakHashMap weakHashMap = state.trackers;
        Iterator it = weakHashMap.keySet().iterator();
        while (it.hasNext()) {
            WebView webView = (WebView) it.next();
            webView.removeOnLayoutChangeListener(state);
            WebViewAgent agent = (WebViewAgent) weakHashMap.get(webView);
            Iterator it2 = state.listeners.iterator();
            while (it2.hasNext()) {
                agent.listeners.remove((WebViewCallback) it2.next());
            }
        }
        List list = state.listeners;
        list.clear();
        state.primaryTracker = null;
        weakHashMap.clear();
        String script = this.settings.script;
        List targets = this.settings.targets;
        boolean paused = this.settings.startPaused;
        boolean injectOnLoad = this.settings.injectOnLoad;
        state.attached = attached;
        state.jsBridge = new SettingsHolder(script, injectOnLoad);
        state.paused = paused;
        state.views = targets;
        state.sessionId = str;
        // With WebView tracking off, the base reporter is called at once with no view.
        if (!this.settings.trackWebViews) {
            super.onBridgeCall(jSONObject, (View) null, obj);
            return;
        }
        ArrayList arrayList = new ArrayList();
        collectViews(obj, arrayList);
        List arrayList2 = new ArrayList();
        BoundCallback holder = this.sessionInfo;
        // A failing callback is logged and adds no views; a null callback is treated the same as
        // having none.
        if (holder != null) {
            try {
                CallbackTarget callbackTarget = (CallbackTarget) holder.target;
                AdManager adManager = (AdManager) holder.manager;
                ScriptScope scope = adManager.scope;
                List singletonList = Collections.singletonList(obj);
                arrayList2 = (List) callbackTarget.invoke(scope, scope.root, adManager, singletonList).value;
            } catch (Exception e) {
                AdQualityLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + ((String) holder.label));
                arrayList2 = null;
            }
        }
        String logTag = AppConstants.LOG_TAG;
        // The set merges both sources and drops duplicates, so a WebView found twice is registered
        // once. The resulting order is not defined.
        HashSet hashSet = new HashSet(arrayList);
        if (arrayList2 != null) {
            hashSet.addAll(arrayList2);
        }
        ArrayList arrayList3 = new ArrayList(hashSet);
        // Registers a LayoutChangeHandler on the root view when no WebView was found, or whenever
        // observeLayout is set. With none found, the base reporter is then called with a null
        // view.
        if (arrayList3.isEmpty() || this.settings.observeLayout) {
            View rootView = findRootView(obj);
            if (rootView != null) {
                rootView.addOnLayoutChangeListener(new LayoutChangeHandler(0, this, obj));
            }
            if (arrayList3.isEmpty()) {
                super.onBridgeCall(jSONObject, (View) null, obj);
                return;
            }
        }
        // Registers the views and reports with the first WebView on the calling thread. Otherwise
        // the same work is handed to an IndexedRunnable posted to the main handler.
        if (!this.settings.postToMainThread) {
            registerViews(obj, arrayList3);
            super.onBridgeCall(jSONObject, (WebView) arrayList3.get(0), obj);
            return;
        }
        ThreadPoster.mainHandler.post(new deferred.IndexedRunnable(this, obj, arrayList3, jSONObject, 1));
    }

    public final void registerViews(Object obj, ArrayList arrayList) {
        AbstractWebViewTracker state = getState(obj);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            state.registerView((WebView) it.next());
        }
        // Needs a state for obj and a non-empty list. For example, a first WebView with hash 255
        // gets the session id ff.
        if (this.settings.useViewHashAsId) {
            getState(obj).sessionId = Integer.toHexString(((WebView) arrayList.get(0)).hashCode());
        }
    }

    /**
     * Calls the base onBridgeCall directly, skipping this class's override that casts the view to
     * WebView.
     */
    private void superReportView(JSONObject jSONObject, View view, Object obj) {
        super.onBridgeCall(jSONObject, view, obj);
    }
}
