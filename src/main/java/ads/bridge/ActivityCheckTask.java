/*
 * Task that checks whether the given activity is tracked by the handler and, only if it is,
 * reaches the handler's lifecycle callbacks; an untracked activity is ignored.
 */
package ads.bridge;

import android.app.Activity;

public final class ActivityCheckTask extends Task2 {

    public final ActivityHandler handler;

    public final Activity activity;

    public ActivityCheckTask(ActivityHandler activityHandler, Activity activity) {
        this.handler = activityHandler;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityHandler activityHandler = this.handler;

        if ( ActivityHandler.isTracked( activityHandler, activity ) ) {
            // Calling getClass throws NullPointerException when lifecycleCallbacks is null.
            activityHandler.lifecycleCallbacks.getClass();
        }
    }
}
