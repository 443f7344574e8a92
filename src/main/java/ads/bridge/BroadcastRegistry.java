/*
 * Process-wide registry of broadcast receivers. It maps each receiver to its filter list and keeps
 * a reverse index from action string to entries, plus a pending list and an enabled switch.
 * getInstance creates the one instance lazily, and dispatch code reads enabled, receivers and
 * actions directly. unregisterAll switches the registry off and then removes each receiver through
 * unregisterReceiver, which also prunes empty action lists.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastRegistry {

    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Guards the lazy creation of instance so that concurrent first calls build only one registry.
     */
    public static final Object LOCK = new Object();
    public static BroadcastRegistry instance;
    public boolean enabled = true;
    public final Context context;
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();
    /**
     * pending refers to the same list object as pendingBroadcasts, so a change made through either
     * name is seen through both.
     */
    public final ArrayList pending = pendingBroadcasts;

    public BroadcastRegistry(Context ctx) {
        this.context = ctx;
        // The handler is bound to the main looper of the given context and is not stored in any
        // field here.
        new DispatchHandler(this, ctx.getMainLooper(), 0);
    }

    public static BroadcastRegistry getInstance(Context context) {
        BroadcastRegistry registry;
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is stored, so the singleton does not keep an Activity
                // alive. The context passed on later calls is ignored.
                instance = new BroadcastRegistry(context.getApplicationContext());
            }
            registry = instance;
        }
        return registry;
    }

    public final synchronized void unregisterAll() {
        // Cleared before removal starts, so dispatch stops delivering while receivers are being
        // taken out.
        this.enabled = false;
        synchronized (this.receivers) {
            // Iterates a copy because unregisterReceiver removes keys from receivers during the
            // loop, which would break iteration over the live key set.
            HashMap hashMap = new HashMap(this.receivers);
            for (Object receiver : hashMap.keySet()) {
                unregisterReceiver((BroadcastReceiver) receiver);
            }
        }
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receivers) {
            // Removing the receiver returns its filter list. A null result means the receiver was
            // not registered, and nothing else changes.
            ArrayList list = (ArrayList) this.receivers.remove(broadcastReceiver);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    IntentFilter intentFilter = (IntentFilter) list.get(i);
                    for (int i2 = 0; i2 < intentFilter.countActions(); i2++) {
                        String action = intentFilter.getAction(i2);
                        ArrayList arrayList = (ArrayList) this.actions.get(action);
                        if (arrayList != null) {
                            if (arrayList.size() > 0) {
                                if (arrayList.get(0) == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }
                            // An action whose list has become empty is removed from the index, so
                            // later lookups get null rather than an empty list.
                            if (arrayList.size() <= 0) {
                                this.actions.remove(action);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
