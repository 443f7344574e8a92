// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (not in this build; its delivery of pending broadcasts, which DispatchHandler calls, is not public there).
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Broadcasts within the app: the receivers each waiting intent goes to, delivered on demand. */
public final class LocalBroadcastManager {
    /** A waiting broadcast: its intent and the receivers it goes to. */
    public static final class PendingBroadcast {
        public final Intent intent;
        public final ArrayList<BroadcastReceiver> receivers;

        public PendingBroadcast(Intent intent, ArrayList<BroadcastReceiver> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    private final Context context;
    public final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();

    public LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public void executePendingBroadcasts() {
        while (true) {
            PendingBroadcast[] batch;
            synchronized (pendingBroadcasts) {
                if (pendingBroadcasts.isEmpty()) {
                    return;
                }
                batch = pendingBroadcasts.toArray(new PendingBroadcast[0]);
                pendingBroadcasts.clear();
            }
            for (PendingBroadcast broadcast : batch) {
                for (BroadcastReceiver receiver : broadcast.receivers) {
                    receiver.onReceive(context, broadcast.intent);
                }
            }
        }
    }
}
