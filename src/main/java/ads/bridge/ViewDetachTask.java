/*
 * Task that tells each ViewAttachListener held by the tracker's LoadCallback2 that the given view
 * has been detached. It locks the callback object for the whole loop, so any code that
 * synchronizes on that object waits until all listeners have run.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewDetachTask extends Task2 {

    public final ViewTracker viewTracker;
    public final View view;

    public ViewDetachTask(ViewTracker viewTracker, View view) {
        this.viewTracker = viewTracker;
        this.view = view;
    }

    @Override
    public final void execute() {
        LoadCallback2 callback = this.viewTracker.tracker.listener;
        View view = this.view;
        LoadCallback2 instance = LoadCallback2.INSTANCE;
        synchronized (callback) {
            for (ViewAttachListener listener : (ArrayList<ViewAttachListener>) callback.listeners) {
                listener.onViewDetached(view);
            }
        }
    }
}
