/*
 * Tells every registered ViewAttachListener that a root view was attached, reading the listener
 * list from the tracker that the given ViewTracker holds.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

/** Tells the listeners about a root view that was attached. */
public final class ViewAttachTask extends Task2 {
    public final ViewTracker viewTracker;
    public final View view;

    public ViewAttachTask(ViewTracker viewTracker, View view) {
        this.viewTracker = viewTracker;
        this.view = view;
    }

    @Override
    public final void execute() {
        LoadCallback2 callback = this.viewTracker.tracker.listener;
        ArrayList listeners;
        // The list is copied under its own lock and the listeners are called outside it, so a
        // listener that changes the list during its call cannot disturb the loop.
        synchronized (callback) {
            listeners = new ArrayList(callback.listeners);
        }
        for (Object listener : listeners) {
            ((ViewAttachListener) listener).onViewAttached(this.view);
        }
    }
}
