/*
 * Routes Android activity lifecycle callbacks to one of several targets, with the behaviour chosen
 * by the integer kind given at construction. With kind 2, target is an ActivitySubscription. On
 * pause it posts a PauseHandler to the subscription's Handler after 500 ms. The created, started,
 * resumed, save-state, stopped and destroyed callbacks each cancel every pending message on that
 * Handler, so the delayed task runs only if none of them arrives first. Kind 3 forwards resume and
 * pause to an AdManager, kind 4 drives an EventSender through start and stop, kind 1 schedules
 * background tasks on start and stop, and kind 0 acts only on destroy.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleHandler extends LifecycleAdapter {
    /**
     * Selects the behaviour; any value outside 0 to 4 makes every callback return without doing
     * anything.
     */
    public final int kind;
    /**
     * Cast to a different type depending on kind, so a mismatched target and kind fails with
     * ClassCastException at the first callback that acts.
     */
    public final Object target;

    public ActivityLifecycleHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (kind != 2) return;
        ((Handler) ((ActivitySubscription) target).handler).removeCallbacksAndMessages(null);
    }

    @Override
    public void start(Activity activity) {
        if (kind != 1) {
            // Kind 4 restarts the EventSender on every start; kind 1 instead hands a
            // PostCommandTask built from this handler to a background thread.
            if (kind != 4) return;
            ((EventSender) target).restart();
            return;
        }
        ThreadPoster.runInBackground(new PostCommandTask(this));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int kind = this.kind;
        if (kind != 2) {
            if (kind != 3) return;
            String event = EventNames.ACTIVITY_RESUMED;
            AdManager manager = (AdManager) target;
            manager.send(event,
                    AdManager.buildPayload(manager, activity));
            return;
        }
        ActivitySubscription config = (ActivitySubscription) target;
        // The pendingResume flag is consumed here, so onActivityStarted fires once for each time
        // the flag is set, and the Handler is cleared either way.
        if (config.pendingResume) {
            config.pendingResume = false;
            ((ActivityListener) config.callback).onActivityStarted(activity);
        }
        ((Handler) config.handler).removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (kind != 2) {
            if (kind != 0) return;
            ThreadPoster.postToBackground(new ResetTask(this));
            return;
        }
        ((Handler) ((ActivitySubscription) target).handler).removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int kind = this.kind;
        if (kind != 2) {
            if (kind != 3) return;
            String event = EventNames.ACTIVITY_PAUSED;
            AdManager manager = (AdManager) target;
            manager.send(event,
                    AdManager.buildPayload(manager, activity));
            return;
        }
        // The 500 ms delay leaves room for any later cancelling callback, such as the next
        // activity's resume, to drop this PauseHandler before it runs.
        ActivitySubscription config = (ActivitySubscription) target;
        ((Handler) config.handler).postDelayed(new PauseHandler(config, activity), 500L);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (kind != 2) return;
        ((Handler) ((ActivitySubscription) target).handler).removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (kind != 2) return;
        ((Handler) ((ActivitySubscription) target).handler).removeCallbacksAndMessages(null);
    }

    @Override
    public void stop(Activity activity) {
        if (kind != 1) {
            if (kind != 4) return;
            EventSender session = (EventSender) target;
            // The clear task is queued only on the change from active to inactive; a repeated stop
            // sees active false and skips it.
            if (session.active) {
                ThreadPoster.runInBackground(new CacheClearTask2(session));
            }
            session.active = false;
            return;
        }
        ThreadPoster.runInBackground(new CacheClearTask3(this));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (kind != 2) return;
        ((Handler) ((ActivitySubscription) target).handler).removeCallbacksAndMessages(null);
    }

}
