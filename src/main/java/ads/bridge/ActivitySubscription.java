/*
 * Each subscription puts one ActivityLifecycleHandler, built with this object and kind 2, into the
 * shared tracker's listener list when it is made and takes it out on release.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

/** Registers an ActivityListener with ActivityTracker (through ActivityLifecycleHandler kind 2) until released. */
public final class ActivitySubscription {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActivityListener callback;
    public final ActivityLifecycleHandler lifecycleHandler;
    public boolean pendingResume;

    public ActivitySubscription(ActivityListener callback) {
        this.callback = callback;
        this.lifecycleHandler = new ActivityLifecycleHandler(this, 2);
        ActivityTracker tracker = ActivityTracker.getInstance();
        // The list is changed under the tracker's lock, the same lock that release takes.
        synchronized (tracker) {
            tracker.listeners.add(this.lifecycleHandler);
        }
    }

    public final void release() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            tracker.listeners.remove(this.lifecycleHandler);
        }
        // Clearing with null drops every callback and message still queued on the main-looper
        // handler.
        this.handler.removeCallbacksAndMessages(null);
    }
}
