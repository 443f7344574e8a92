/*
 * Task that empties the holder's tracker map and detaches each removed tracker. It clears the
 * tracker's next link and removes it as a listener from the LoadCallback2 singleton.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CacheFlushTask extends Task2 {

    public final CacheHolder holder;

    public CacheFlushTask(CacheHolder cacheHolder) {
        this.holder = cacheHolder;
    }

    @Override
    public final void execute() {
        CacheHolder cacheHolder = this.holder;

        // Values are copied before clearing, so each tracker can still be detached after the map
        // is emptied.
        ArrayList arrayList = new ArrayList( cacheHolder.entries.values() );
        cacheHolder.entries.clear();

        for ( ViewImpressionTracker tracker: (ArrayList<ViewImpressionTracker>) arrayList ) {
            tracker.next = null;
            LoadCallback2.getInstance().removeListener(tracker);
        }
    }
}
