/*
 * Tracks Android activity lifecycles as a process-wide ActivityLifecycleCallbacks singleton. It
 * records each live activity's state, keeps the set of started activities and holds a weak
 * reference to the current activity, then passes each callback on to the registered listeners.
 * Listeners are called on a copy of the listener set taken under the lock, so the set can change
 * while a callback runs. Foreground is reported when the started set reaches one entry and
 * background when it drops to zero, and neither is reported across a configuration change. Every
 * callback catches and logs its exceptions, so a failing listener does not break lifecycle
 * dispatch.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    public static ActivityTracker instance;
    /**
     * Weak, so tracking never keeps a finished activity alive. It is set by the first created or
     * started activity and replaced on every resume.
     */
    public WeakReference currentActivityRef;
    public WeakReference resumedActivityRef;
    /**
     * Copied from the last stopped activity. A recreated activity started while this is true does
     * not produce a foreground event.
     */
    public boolean changingConfigurations = false;
    /**
     * A HashSet, so registering the same listener twice has no effect. Guarded by this tracker's
     * monitor.
     */
    public final HashSet listeners = new HashSet();
    /**
     * Weak keys, so a collected activity drops out of the count. The value is always TRUE, so the
     * map works as a set.
     */
    public final WeakHashMap startedActivities = new WeakHashMap();
    /** The lifecycle state of each activity that was created and is not destroyed yet. */
    public final WeakHashMap activityStates = new WeakHashMap();

    static {
        StringFog.decrypt("", "");
    }

    /**
     * Creates the tracker on the first call under the class monitor, so concurrent first callers
     * get the same instance.
     */
    public static synchronized ActivityTracker getInstance() {
        ActivityTracker activityTracker;
        synchronized (ActivityTracker.class) {
            if (instance == null) {
                instance = new ActivityTracker();
            }
            activityTracker = instance;
        }
        return activityTracker;
    }

    /**
     * Returns a snapshot, so callers can iterate while other threads add or remove listeners.
     */
    public final synchronized ArrayList getListeners() {
        return new ArrayList(this.listeners);
    }

    /**
     * Returns null for an activity that was never created or is already destroyed.
     */
    public final synchronized ActivityState getState(Activity activity) {
        return (ActivityState) this.activityStates.get(activity);
    }

    public final synchronized boolean contains(Activity activity) {
        return activity != null && this.activityStates.containsKey(activity);
    }

    /** The activities that are started and not stopped yet. */
    public final synchronized ArrayList getStartedActivities() {
        // A copy of the weak keys taken under the lock. Activities already collected are not
        // included.
        return new ArrayList(this.startedActivities.keySet());
    }

    /**
     * A null state removes the entry. onActivityDestroyed uses this so destroyed activities are
     * not kept.
     */
    private synchronized void setState(Activity activity, ActivityState state) {
        if (state == null) {
            this.activityStates.remove(activity);
        } else {
            this.activityStates.put(activity, state);
        }
    }

    /**
     * Null until an activity has been seen, or once the referenced activity has been collected.
     */
    public final Activity getCurrentActivity() {
        return this.currentActivityRef != null ? (Activity) this.currentActivityRef.get() : null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            setState(activity, ActivityState.CREATED);
            synchronized (ActivityTracker.class) {
                // Only the first created activity becomes current here and starts InitTask. Later
                // activities become current when they resume.
                if (this.currentActivityRef == null) {
                    this.currentActivityRef = new WeakReference(activity);
                    ThreadPoster.postToBackground(new InitTask(activity));
                    // Wakes any thread waiting on the class monitor for the first activity to
                    // appear.
                    ActivityTracker.class.notifyAll();
                }
            }
            Iterator it = getListeners().iterator();
            while (it.hasNext()) {
                ((ActivityLifecycleListener) it.next()).onActivityCreated(activity, bundle);
            }
        } catch (Exception e) {
            // Exceptions are logged with the no-rethrow flag, so the platform's lifecycle dispatch
            // continues.
            StringUtils.logException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            // Drops the destroyed activity's state so that contains and getState no longer report
            // it.
            setState(activity, null);
            ArrayList arrayList;
            synchronized (this) {
                arrayList = new ArrayList(this.listeners);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ActivityLifecycleListener) it.next()).onActivityDestroyed(activity);
            }
        } catch (Exception e) {
            StringUtils.logException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            setState(activity, ActivityState.PAUSED);
            ArrayList arrayList;
            synchronized (this) {
                arrayList = new ArrayList(this.listeners);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ActivityLifecycleListener) it.next()).onActivityPaused(activity);
            }
        } catch (Exception e) {
            StringUtils.logException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            setState(activity, ActivityState.RESUMED);
            // Every resume makes this activity current and posts another InitTask, so InitTask
            // runs once per resume, not once per process.
            this.currentActivityRef = new WeakReference(activity);
            ThreadPoster.postToBackground(new InitTask(activity));
            ArrayList arrayList;
            synchronized (this) {
                arrayList = new ArrayList(this.listeners);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ActivityLifecycleListener) it.next()).onActivityResumed(activity);
            }
        } catch (Exception e) {
            StringUtils.logException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            ArrayList arrayList;
            synchronized (this) {
                arrayList = new ArrayList(this.listeners);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ActivityLifecycleListener) it.next()).onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Exception e) {
            StringUtils.logException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            setState(activity, ActivityState.STARTED);
            // Covers the case where tracking began after the activity was created: the first
            // started activity then becomes current.
            if (this.currentActivityRef == null) {
                this.currentActivityRef = new WeakReference(activity);
                ThreadPoster.postToBackground(new InitTask(activity));
            }
            synchronized (this) {
                // The activity is recorded before the foreground check below, so the size already
                // includes it.
                this.startedActivities.put(activity, Boolean.TRUE);
            }
            Iterator it = getListeners().iterator();
            while (it.hasNext()) {
                ((ActivityLifecycleListener) it.next()).onActivityStarted(activity);
            }
            // An activity whose local class name equals one fixed decoded name never triggers
            // foreground.
            if (!activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                synchronized (this) {
                    // Example: at launch the first activity starts, size is 1 and foreground
                    // fires. A second activity on top makes size 2 and nothing fires. After
                    // rotation the recreated activity gives size 1, but changingConfigurations is
                    // still true from its stop, so nothing fires.
                    if (this.startedActivities.size() == 1 && !this.changingConfigurations) {
                        ArrayList arrayList;
                        synchronized (this) {
                            arrayList = new ArrayList(this.listeners);
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ((ActivityLifecycleListener) it2.next()).onActivityForeground(activity);
                        }
                    }
                }
            }
        } catch (Exception e) {
            StringUtils.logException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            setState(activity, ActivityState.STOPPED);
            Iterator it = getListeners().iterator();
            while (it.hasNext()) {
                ((ActivityLifecycleListener) it.next()).onActivityStopped(activity);
            }
            // Read before the count is checked, so a rotation's stop does not report background.
            this.changingConfigurations = activity.isChangingConfigurations();
            // Stays -1 when the activity was not in the started set or has the excluded class
            // name. No background event is checked in that case.
            int i = -1;
            synchronized (this) {
                if (this.startedActivities.remove(activity) != null && !activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    i = this.startedActivities.size();
                }
            }
            ArrayList arrayList;
            // Example: with two activities started, stopping one gives i = 1 and no event.
            // Stopping the other gives i = 0, and background fires unless a configuration change
            // is under way.
            if (i > -1 && i == 0 && !this.changingConfigurations) {
                synchronized (this) {
                    arrayList = new ArrayList(this.listeners);
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ((ActivityLifecycleListener) it2.next()).onActivityBackground(activity);
                }
            }
        } catch (Exception e) {
            StringUtils.logException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }
}
