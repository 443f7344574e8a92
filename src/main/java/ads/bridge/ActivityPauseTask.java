package ads.bridge;

import android.app.Activity;

public final class ActivityPauseTask extends BackgroundTask {

    public final ActivityHandler handler;

    public final Activity activity;

    public ActivityPauseTask(ActivityHandler activityHandler, Activity activity) {
        this.handler = activityHandler;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityHandler activityHandler = this.handler;

        Activity currentActivity = this.activity;

        if ( ActivityHandler.isTracked( activityHandler, currentActivity ) ) {
            activityHandler.lifecycleCallbacks.onActivityPaused( currentActivity );
        }
    }
}
