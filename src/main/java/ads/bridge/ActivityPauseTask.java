/*
 * Task that forwards a pause for one activity to the handler's lifecycle callbacks, but only when
 * ActivityHandler.isTracked reports that activity as tracked by this handler.
 */
package ads.bridge;

import android.app.Activity;

public final class ActivityPauseTask extends Task2 {

    public final ActivityHandler handler;

    public final Activity activity;

    public ActivityPauseTask(ActivityHandler activityHandler, Activity activity) {
        this.handler = activityHandler;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityHandler activityHandler = this.handler;

        Activity currentActivity = this.activity;

        if ( ActivityHandler.isTracked( activityHandler, currentActivity ) ) {
            activityHandler.lifecycleCallbacks.onActivityPaused( currentActivity );
        }
    }
}
