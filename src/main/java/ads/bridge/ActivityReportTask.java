/*
 * A Task2 that, when run, reports one event on the session's tracker, carrying the activity's
 * details.
 */
package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Records that the app's screen is shown again (the counterpart of ActivityStartTask). */
public final class ActivityReportTask extends Task2 {
    public final ActivityTracker2 session;
    public final Activity activity;

    public ActivityReportTask(ActivityTracker2 session, Activity activity) {
        this.session = session;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The activity's details are built from the session and activity only when the task runs,
        // not when it is made.
        this.session.tracker.trackEvent(StringFog.decrypt("", ""),
                ActivityTracker2.buildActivityInfo(this.session, this.activity), null, null);
    }
}
