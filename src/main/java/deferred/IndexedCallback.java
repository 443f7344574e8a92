/*
 * Runs against a TaskRegistry and logs, one line per network, each network whose stats are still
 * in the INITIAL state.
 */
package deferred;

import ads.bridge.AdQualityLog;
import ads.bridge.NetworkState;
import ads.bridge.NetworkStats;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import tasks.TaskRegistry;

/** A deferred step on a session's registry (kind 9: log the networks still in their initial state). */
public final class IndexedCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // owner must be a TaskRegistry, or this cast throws ClassCastException.
        TaskRegistry registry = (TaskRegistry) this.owner;
        ArrayList stats;
        // Copies the map's values while holding the registry's lock, so the loop below reads a
        // snapshot and logs without holding the lock while other threads change the map.
        synchronized (registry) {
            stats = new ArrayList(((HashMap) registry.statsByNetwork).values());
        }
        for (Object item : stats) {
            NetworkStats network = (NetworkStats) item;
            if (network.state == NetworkState.INITIAL) {
                String tag = StringFog.decrypt("", "");
                AdQualityLog.logInfo(tag, tag, StringFog.decrypt("", "") + network.displayName, true);
            }
        }
    }
}
