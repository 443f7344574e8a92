/*
 * Background task that sends one JSON payload to each source holder as an Intent through the
 * shared BroadcastRegistry. For each holder it builds an Intent with Keys.BROADCAST_ACTION and the
 * payload text as an extra. It then fetches the single registry and skips the holder if the
 * registry is disabled. Otherwise, under the registry's receivers lock, it resolves the Intent
 * type, optionally logs it and looks up the entries registered for that action.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class BroadcastDispatchTask extends Task2 {

    public final ArrayList holders;
    public final JSONObject payload;

    public BroadcastDispatchTask(ArrayList arrayList, JSONObject jSONObject) {
        this.holders = arrayList;
        this.payload = jSONObject;
    }

    @Override
    public final void execute() {
        // Each holder gets its own Intent and lookup, but getInstance always returns the one
        // process-wide registry, whatever context the holder carries.
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            SourceHolder holder = (SourceHolder) it.next();
            JSONObject jSONObject = this.payload;
            Context context = holder.source.stateHolder.context;
            String str = Keys.BROADCAST_ACTION;
            int i = SdkVersion.CODE;
            // The payload is converted with toString for every holder, so each Intent carries the
            // same JSON text.
            Intent putExtra = new Intent(str).putExtra(Keys.PAYLOAD_EXTRA, jSONObject.toString());
            BroadcastRegistry registry = BroadcastRegistry.getInstance(context);
            // A registry switched off by unregisterAll drops the broadcast for this holder, and
            // the loop moves on to the next holder.
            if (!registry.enabled) {
                continue;
            }
            HashMap receivers = registry.receivers;
            // Holding the receivers map lock keeps the action index steady while
            // unregisterReceiver, which takes the same lock, is kept out.
            synchronized (receivers) {
                putExtra.getAction();
                String resolveTypeIfNeeded = putExtra.resolveTypeIfNeeded(registry.context.getContentResolver());
                putExtra.getData();
                String scheme = putExtra.getScheme();
                putExtra.getCategories();
                boolean z = true;
                // Bit 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION, and the verbose resolution logs below
                // are written only when the Intent carries it.
                if ((putExtra.getFlags() & 8) == 0) {
                    z = false;
                }
                if (z) {
                    Log.v(BroadcastRegistry.TAG, StringFog.decrypt("", "") + resolveTypeIfNeeded
                            + StringFog.decrypt("", "") + scheme
                            + StringFog.decrypt("", "") + putExtra);
                }
                // Entries are indexed by action string, so a null list means nothing was
                // registered for this action and the holder is finished.
                ArrayList arrayList2 = (ArrayList) registry.actions.get(putExtra.getAction());
                if (arrayList2 != null) {
                    if (z) {
                        Log.v(BroadcastRegistry.TAG, StringFog.decrypt("", "") + arrayList2);
                    }
                    if (arrayList2.size() > 0) {
                        if (arrayList2.get(0) != null) {
                            throw new ClassCastException();
                        }
                        if (z) {
                            StringFog.decrypt("", "");
                            throw null;
                        }
                        throw null;
                    }
                }
            }
        }
    }
}
