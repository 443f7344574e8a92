/*
 * Holds what a configuration session shares: the context, a new ConfigStore and EventQueue, a
 * read-only copy of the listeners, and a single-thread executor that runs tasks one at a time in
 * submission order.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkConfig {
    /**
     * Type names mapped to code 1 or 2. The map is wrapped as unmodifiable, so any later put
     * throws UnsupportedOperationException.
     */
    public static final Map typeCodes;
    public final Context context;
    public final ConfigStore configStore;
    public final EventQueue eventQueue;
    public final List listeners;
    public final ExecutorService executor;

    static {
        HashMap map = new HashMap<>();
        map.put(StringFog.decrypt("", ""), 1);
        map.put(StringFog.decrypt("", ""), 2);
        map.put(StringFog.decrypt("", ""), 1);
        map.put(StringFog.decrypt("", ""), 2);
        typeCodes = Collections.unmodifiableMap(map);
    }

    public SdkConfig(Context context, List listeners) {
        ConfigStore configStore = new ConfigStore();
        EventQueue eventQueue = new EventQueue();
        this.context = context;
        this.configStore = configStore;
        this.eventQueue = eventQueue;
        // Copied first, so later changes to the caller's list don't show up here.
        this.listeners = Collections.unmodifiableList(new ArrayList<>(listeners));
        // Each SdkConfig gets its own single worker thread.
        this.executor = Executors.newSingleThreadExecutor();
    }
}
