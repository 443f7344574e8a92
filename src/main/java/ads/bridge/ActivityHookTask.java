/*
 * Runs as a Task2: when executed, it asks ActivityHandler.canHandle whether the stored handler
 * accepts the stored activity and, only if so, dereferences that handler's callback field.
 */
package ads.bridge;

import android.app.Activity;

public final class ActivityHookTask extends Task2 {
    public final ActivityHandler owner;
    public final Activity activity;

    public ActivityHookTask(final ActivityHandler activityHandler, final Activity activity) {
        this.owner = activityHandler;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        final ActivityHandler activityHandler = owner;
        final Activity activity = this.activity;
        if (ActivityHandler.canHandle(activityHandler, activity)) {
            activityHandler.callback.getClass();
        }
    }
}
