package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import deferred.IndexedCallback;

/**
 * Watches the networks of a session: how often and how many times their stats are taken, and the time after
 * which the networks not heard from are reported.
 */
public final class NetworkMonitor {
    public final CallContext registryContext;
    public final IndexedCallback onTimeout;
    public final CallContext appContext;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean configured;
    public long interval;
    public int maxCount;
    public boolean timeoutEnabled;
    public int timeoutMillis;
    public boolean featureEnabled;

    public NetworkMonitor(CallContext registryContext, IndexedCallback onTimeout, CallContext appContext) {
        this.registryContext = registryContext;
        this.onTimeout = onTimeout;
        this.appContext = appContext;
    }
}
