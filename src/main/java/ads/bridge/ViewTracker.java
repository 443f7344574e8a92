package ads.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Task that brings the tracker listener's list of weak view references in line with the given view
 * list. It removes references to views that were collected or are no longer listed, and adds
 * references for listed views that are new. It then posts an attach task on the main thread for
 * each added view and a detach task for each removed view that is still alive.
 */
public final class ViewTracker extends Task2 {
    public final ArrayList views;

    public final ViewListLoader tracker;

    public ViewTracker(ViewListLoader tracker, ArrayList views) {
        this.tracker = tracker;
        this.views = views;
    }

    @Override
    public final void execute() {
        ArrayList viewRefs = this.tracker.listener.viewRefs;
        Rect screenRect = ActivityUtils.screenRect;
        // Uses an identity-based set, so a view counts as tracked only if it is the same instance.
        // A view that is merely equal to a listed view does not count.
        Set tracked = Collections.newSetFromMap(new IdentityHashMap());
        tracked.addAll(this.views);
        ArrayList removed = null;

        Iterator iter = viewRefs.iterator();

        // Drop references to views that were collected or are no longer requested
        while (iter.hasNext()) {
            Object tryGet = ((WeakReference) iter.next()).get();
            View view = (View) tryGet;

            // A cleared reference, where the view was garbage-collected, skips the membership test
            // and is removed.
            if (!(view == null)) {
                boolean contains = tracked.contains(view);

                if (contains) {
                    continue;
                }
            }

            iter.remove();
            // Only live views are collected for detach. Cleared references are dropped without any
            // callback.
            if (tryGet != null) {
                if (removed == null) {
                    removed = new ArrayList();
                }

                removed.add(view);
            }
        }

        for (View view : (ArrayList<View>) this.views) {
            boolean alreadyTracked = false;
            // The reference list is scanned afresh for each view, comparing by identity, so the
            // cost grows with the number of views times the number of references.
            iter = this.tracker.listener.viewRefs.iterator();

            while (true) {
                boolean hasNext = iter.hasNext();

                if (hasNext) {
                    Object tryGet2 = ((WeakReference) iter.next()).get();
                    if (tryGet2 != view) {
                        continue;
                    }

                    alreadyTracked = true;
                    break;
                }

                break;
            }

            // Adding the reference right away also prevents a view that appears twice in the list
            // from being attached a second time.
            if (!alreadyTracked) {
                this.tracker.listener.viewRefs.add(new WeakReference(view));
                ThreadPoster.runOnMainThread(new ViewAttachTask(this, view));
            }
        }

        // Detach tasks are posted after all attach tasks. The list stays null when nothing live
        // was removed.
        if (removed != null) {
            for (View view : (ArrayList<View>) removed) {
                ThreadPoster.runOnMainThread(new ViewDetachTask(this, view));
            }
        }

    }
}
