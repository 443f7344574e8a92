package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The root views of the app's windows, and the listeners told when one is attached or goes away. The list is read
 * again at each activity lifecycle step, so the trackers follow the windows as the app moves between screens.
 */
public final class LoadCallback2 implements ActivityLifecycleListener {
    public static final LoadCallback2 INSTANCE = new LoadCallback2();
    /** The ViewAttachListeners. */
    public final ArrayList listeners = new ArrayList();
    /** WeakReferences to the root views seen at the last reading. */
    public final ArrayList viewRefs = new ArrayList();
    public final ViewListLoader loader = new ViewListLoader(this);
    public boolean watching;

    public static LoadCallback2 getInstance() {
        return INSTANCE;
    }

    /** Adds the listener and tells it about the root views already seen. */
    public final void addListener(ViewAttachListener listener) {
        boolean start;
        synchronized (this) {
            if (this.listeners.contains(listener)) {
                return;
            }
            this.listeners.add(listener);
            start = !this.watching;
            this.watching = true;
        }
        if (start) {
            ActivityTracker tracker = ActivityTracker.getInstance();
            synchronized (tracker) {
                tracker.listeners.add(this);
            }
        }
        ThreadPoster.runInBackground(new ViewTrackingTask(this, listener));
        refresh();
    }

    public final synchronized void removeListener(ViewAttachListener listener) {
        this.listeners.remove(listener);
    }

    /** Whether the view is one of the root views seen at the last reading. */
    public final boolean contains(View root) {
        synchronized (this.viewRefs) {
            for (Object ref : this.viewRefs) {
                if (((WeakReference) ref).get() == root) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Reads the root views again on the main thread. */
    public final void refresh() {
        ThreadPoster.runOnMainThread(new ViewListRefreshTask(this.loader));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        refresh();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        refresh();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        refresh();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        refresh();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        refresh();
    }

    @Override
    public final void onActivityBackground(Activity activity) {
    }

    @Override
    public final void onActivityForeground(Activity activity) {
    }
}
