/*
 * Walks the holder's weak view references and posts a ViewAttachRunnable to the main thread for
 * each view that is still alive.
 */
package ads.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ViewTrackingTask extends Task2 {
    public final LoadCallback2 viewHolder;
    public final ViewAttachListener listener;

    public ViewTrackingTask(LoadCallback2 viewHolder, ViewAttachListener listener) {
        this.viewHolder = viewHolder;
        this.listener = listener;
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        for (WeakReference ref : (ArrayList<WeakReference>) this.viewHolder.viewRefs) {
            View view = (View) ref.get();
            // Collected views are skipped, not posted, and their cleared references stay in the
            // list.
            if (view != null) {
                ThreadPoster.runOnMainThread(new ViewAttachRunnable(this, view));
            }
        }
    }
}
