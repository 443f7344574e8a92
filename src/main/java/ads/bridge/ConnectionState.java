package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Two things of the layer under one name. A request it posts through HttpRequester: body, URL, settings, context
 * and whether to encrypt it. And (getInstance) the state of the per-frame runner of the scripts' callbacks: its
 * main-thread handler, the callbacks waiting for the next frame, whether it runs, and its lifecycle hook.
 */
public final class ConnectionState {
    private static ConnectionState instance;

    public final Object body;
    public final Object url;
    public final Object settings;
    public final Object context;
    public final boolean flag;
    public final Object handler;
    public final Object pending = new HashMap();
    public boolean active;
    public boolean connecting;
    public Object frameCallback;
    public Object lifecycleHandler;

    public ConnectionState(org.json.JSONObject body, String url, SdkSettings settings, android.content.Context context, boolean flag) {
        this.body = body;
        this.url = url;
        this.settings = settings;
        this.context = context;
        this.flag = flag;
        this.handler = null;
    }

    private ConnectionState() {
        this.body = null;
        this.url = null;
        this.settings = null;
        this.context = null;
        this.flag = false;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized ConnectionState getInstance() {
        if (instance == null) {
            instance = new ConnectionState();
        }
        return instance;
    }

    /**
     * Stops the per-frame runner while none of the app's activities is started (called once the runner's
     * lifecycle hook is registered, and each time the app leaves the screen): the runner then stops posting
     * itself. The flag stays up until the app comes back (ResetFlagTask).
     */
    public static void release(ConnectionState state) {
        ActivityTracker tracker = ActivityTracker.getInstance();
        boolean away;
        synchronized (tracker) {
            away = tracker.startedActivities.isEmpty();
        }
        if (away) {
            synchronized (state) {
                state.active = false;
                state.connecting = true;
            }
        }
    }
}
