/*
 * Prepares the task registry of a listener state for a new run of ad networks. It gathers network
 * names from the default list and from the first adapter descriptor in each callback list, then
 * gives every name fresh zeroed stats. Once per registry, it builds a NetworkMonitor configured
 * from remote settings, with an optional timeout. When enabled, it also resets the registry's
 * network list and opens an empty session. Nothing happens when the owner has no registry.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class NetworkInitTask extends Task2 {
    public final ListenerState owner;
    /**
     * Each value is a list whose first element, when present, is an AdapterDescriptor that
     * supplies one extra network class name.
     */
    public final LinkedHashMap callbacks;
    public final Context context;
    /**
     * When true, the registry's network list and current session are replaced at the end of
     * execute.
     */
    public final boolean enabled;
    /**
     * Passed to TaskRegistry.defaultNetworks to choose the default network names.
     */
    public final boolean flag;

    public NetworkInitTask(ListenerState listenerState, LinkedHashMap linkedHashMap, boolean flag, Context context, boolean enabled) {
        this.owner = listenerState;
        this.callbacks = linkedHashMap;
        this.flag = flag;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        String str;
        tasks.TaskRegistry taskRegistry = this.owner.registry;
        if (taskRegistry != null) {
            ArrayList arrayList = new ArrayList(tasks.TaskRegistry.defaultNetworks(this.flag));
            for (Object value : this.callbacks.values()) {
                List list = (List) value;
                // A null list, an empty list, or a list with a null head adds no name. For
                // example, callbacks holding one empty list and one list with a descriptor add
                // exactly one class name.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    str = null;
                } else {
                    str = ((AdapterDescriptor) list.get(0)).getClassName();
                }
                if (str != null) {
                    arrayList.add(str);
                }
            }
            Iterator it = arrayList.iterator();
            // Each name overwrites any earlier stats under the same key, so a duplicate name ends
            // with one fresh entry. Counters start at 0 and lastEventTime at -1.
            while (it.hasNext()) {
                String name = (String) it.next();
                HashMap statsByNetwork = (HashMap) taskRegistry.statsByNetwork;
                NetworkStats networkStats = new NetworkStats();
                networkStats.state = NetworkState.INITIAL;
                networkStats.status = NetworkStatus.INITIAL;
                networkStats.requestCount = 0L;
                networkStats.fillCount = 0L;
                networkStats.impressionCount = 0L;
                networkStats.lastEventTime = -1L;
                networkStats.networkName = name;
                networkStats.displayName = name;
                statsByNetwork.put(name, networkStats);
            }
            // The monitor is built only when the registry has none, so later runs keep the
            // existing monitor and its settings.
            if (taskRegistry.monitor == null) {
                Context applicationContext = this.context.getApplicationContext();
                taskRegistry.monitor = new NetworkMonitor(new CallContext(taskRegistry, 13), new deferred.IndexedCallback(taskRegistry, 9), new CallContext(applicationContext, 12));
                RemoteConfig2 config = SettingsHolder2.getInstance();
                NetworkMonitor monitor = (NetworkMonitor) taskRegistry.monitor;
                JsonKeys networkSettings = config.configKeys;
                JSONObject settingsJson;
                synchronized (networkSettings) {
                    settingsJson = (JSONObject) networkSettings.config;
                }
                // Each config read is taken under that object's lock. Missing settings fall back
                // to 0 for interval and max count, false for the timeout switch, and 20000 ms for
                // the timeout.
                long interval = settingsJson.optLong(JsonKeys.INTERVAL, 0L);
                JsonKeys networkSettings2 = config.configKeys;
                JSONObject settingsJson2;
                synchronized (networkSettings2) {
                    settingsJson2 = (JSONObject) networkSettings2.config;
                }
                int maxCount = settingsJson2.optInt(JsonKeys.MAX_COUNT, 0);
                boolean timeoutEnabled = false;
                JSONObject configJson;
                synchronized (config) {
                    configJson = (JSONObject) config.config;
                }
                if (configJson != null) {
                    timeoutEnabled = configJson.optBoolean(config.timeoutEnabledKey, false);
                }
                int timeoutMillis;
                synchronized (config) {
                    JSONObject json;
                    synchronized (config) {
                        json = (JSONObject) config.config;
                    }
                    timeoutMillis = 20000;
                    if (json != null) {
                        timeoutMillis = json.optInt(config.timeoutKey, 20000);
                    }
                }
                boolean featureEnabled = config.isFeatureEnabled();
                // The configured flag makes sure settings are applied to a monitor at most once.
                if (!monitor.configured) {
                    monitor.configured = true;
                    monitor.interval = interval;
                    monitor.maxCount = maxCount;
                    monitor.timeoutEnabled = timeoutEnabled;
                    monitor.timeoutMillis = timeoutMillis;
                    monitor.featureEnabled = featureEnabled;
                    // With timeouts on, pending messages on the monitor's handler are dropped
                    // before a TimeoutTask is scheduled after timeoutMillis, for example 20000 ms
                    // when the key is absent. A monitor without a handler gets no timeout.
                    if (timeoutEnabled) {
                        Handler handler = monitor.handler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        Handler handler1 = monitor.handler;
                        if (handler1 != null) {
                            handler1.postDelayed(new TimeoutTask(monitor), monitor.timeoutMillis);
                        }
                    }
                }
            }
            // Resets the registry's network list to the default names only, without descriptor
            // names, and installs an empty session that points back to the registry.
            if (this.enabled) {
                ArrayList networks = tasks.TaskRegistry.defaultNetworks(this.flag);
                taskRegistry.networks = new ArrayList(networks);
                session.NetworkSession networkSession = new session.NetworkSession(0);
                networkSession.entries = new ArrayList();
                networkSession.registry = taskRegistry;
                taskRegistry.currentSession = networkSession;
            }
        }
    }
}
