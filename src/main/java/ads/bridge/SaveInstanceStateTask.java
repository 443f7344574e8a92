/*
 * When a tracked activity saves its state, stores in the bundle under STATE_KEY whether the
 * handler has already reported. It also marks the handler's state as saved, a mark that
 * ActivityResumeTask clears on resume.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class SaveInstanceStateTask extends Task2 {
    public final Activity activity;
    public final Bundle savedState;
    public final ActivityHandler owner;

    public SaveInstanceStateTask(ActivityHandler activityHandler, Activity activity, Bundle bundle) {
        this.owner = activityHandler;
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void execute() {
        if (ActivityHandler.isTracked(this.owner, this.activity)) {
            // A null bundle skips only the write; the saved mark is still set.
            if (this.savedState != null) {
                this.savedState.putBoolean(ActivityHandler.STATE_KEY, this.owner.reported);
            }
            this.owner.stateSaved = true;
        }
    }
}
