/*
 * Finds or creates the cached ActivityHandler for an ad payload and starts a background load for
 * it. The cache key comes from the registry and the payload. A new handler starts with all four
 * lifecycle flags cleared and is stored in the map after its load is posted. In both branches the
 * network config is rebuilt from the payload and set as both the network and current config. The
 * placement and lifecycle callbacks are then replaced.
 */
package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdLoadTask3 extends Task2 {

    public final CacheHolder registry;
    public final JSONObject payload;
    public final BoundCallback callback;
    public final DelegatingWebViewCallback placement;
    public final ActivityLifecycleHandler request;

    public AdLoadTask3(CacheHolder registry, JSONObject payload, BoundCallback callback,
                       DelegatingWebViewCallback placement, ActivityLifecycleHandler request) {
        this.registry = registry;
        this.payload = payload;
        this.callback = callback;
        this.placement = placement;
        this.request = request;
    }

    @Override
    public final void execute() {
        String key = CacheHolder.computeKey(registry, payload);
        HashMap entries = registry.entries;
        ActivityHandler wrapper = (ActivityHandler) entries.get(key);
        if (wrapper == null) {
            wrapper = new ActivityHandler(callback);
            wrapper.started = false;
            wrapper.paused = false;
            wrapper.resumed = false;
            wrapper.finished = false;
            AdNetworkConfig config = new AdNetworkConfig(payload);
            wrapper.networkConfig = config;
            wrapper.currentConfig = config;
            ThreadPoster.runInBackground(new LoadCallback(wrapper));
            entries.put(key, wrapper);
        } else {
            // An existing handler keeps its lifecycle flags; only its request holder is swapped
            // for the new callback.
            wrapper.requestHolder = callback;
            AdNetworkConfig config = new AdNetworkConfig(payload);
            wrapper.networkConfig = config;
            wrapper.currentConfig = config;
            ThreadPoster.runInBackground(new LoadCallback(wrapper));
        }
        wrapper.callback = placement;
        wrapper.lifecycleCallbacks = request;
    }
}
