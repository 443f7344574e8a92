package ads.bridge;

import android.os.SystemClock;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * What a part of the layer does when the remote config is there: execute() runs after every load
 * (ListenerRegistrationTask2), onReady() once the first config is ready (ListenerRegistrationTask).
 */
public final class Listener implements Task {
    public final Object owner;
    public final int kind;

    public Listener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        if (this.kind == 3) {
            // The sender may send once a config is loaded.
            EventSender sender = (EventSender) this.owner;
            synchronized (sender) {
                sender.active = true;
            }
            sender.scheduleFlush(true);
        } else if (this.kind == 4) {
            // Requests that waited for the config are fetched now.
            AdRequestLoader loader = (AdRequestLoader) this.owner;
            ArrayList waiting;
            synchronized (loader) {
                waiting = new ArrayList(loader.pending);
                loader.pending.clear();
            }
            for (Object binding : waiting) {
                ThreadPoster.runInBackground((Task2) binding);
            }
        } else {
            onReady();
        }
    }

    public final void onReady() {
        if (this.kind == 0) {
            // The clock of the events is set against the server time the config carries.
            TimeSync sync = (TimeSync) this.owner;
            RemoteConfig2 config = SettingsHolder2.getInstance();
            JSONObject json;
            synchronized (config) {
                json = (JSONObject) config.config;
            }
            long serverTime = json.optLong(EventKeys.TIMESTAMP, 0L);
            long now = System.currentTimeMillis();
            synchronized (sync) {
                sync.baseTime = now;
                sync.baseElapsed = SystemClock.elapsedRealtime();
                sync.offsetA = serverTime > 0L ? serverTime - now : 0L;
                sync.offsetB = sync.offsetA;
                sync.enabled = serverTime > 0L;
            }
        } else if (this.kind == 1) {
            // ConfigInitTask: the session state it loads takes the network rules of the config.
            ListenerState state = AdStateHolder.getInstance().listenerState;
            if (state != null) {
                state.settings = SettingsHolder2.getInstance().getSettingsCopy();
            }
        } else if (this.kind == 3 || this.kind == 4) {
            execute();
        }
    }
}
