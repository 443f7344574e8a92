/*
 * Runs when a tracked activity resumes. It posts a ResumeNotifyTask to the background, marks the
 * owning handler as resumed with no saved state, and starts tracking the activity either as a
 * first report or as a repeated one.
 */
package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumeTask extends Task2 {
    public final Activity activity;
    public final ActivityHandler owner;

    public ActivityResumeTask(ActivityHandler activityHandler, Activity activity) {
        this.owner = activityHandler;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityHandler.isTracked(this.owner, this.activity)) {
            ThreadPoster.postToBackground(new ResumeNotifyTask(this));
            this.owner.stateSaved = false;
            this.owner.resumed = true;
            // Tracking starts only when nothing has been reported yet or a re-report is pending,
            // and never for an activity that is finishing. The activity's hash in hex is passed as
            // the id string.
            if ((!this.owner.reported || this.owner.reportPending) && !this.activity.isFinishing()) {
                String hexString = Integer.toHexString(this.activity.hashCode());
                if (!this.owner.reported) {
                    this.owner.reported = true;
                    this.owner.startTracking(this.activity, hexString, new JSONObject());
                } else {
                    // A repeat carries REPEATED_KEY set to true. If the put fails, the error is
                    // logged and tracking still starts without the flag.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put(Keys.REPEATED_KEY, true);
                    } catch (JSONException localException) {
                        AdQualityLog.logError(ActivityHandler.TAG, StringFog.decrypt("", "") + localException.getLocalizedMessage());
                    }
                    this.owner.startTracking(this.activity, hexString, jSONObject);
                }
            }
            // Cleared whether or not tracking started, so this resume consumes any pending
            // re-report.
            this.owner.reportPending = false;
        }
    }
}
