/*
 * Runs when an activity starts for a tracked session. It posts a message through the tracker's
 * event bus on a background thread, then records a tracking event that carries the activity
 * details built by ActivityTracker2.buildActivityInfo.
 */
package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ActivityStartTask extends Task2 {
    public final ActivityTracker2 session;
    public final Activity activity;

    public ActivityStartTask(ActivityTracker2 session, Activity activity) {
        this.session = session;
        this.activity = activity;
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        CallContext context = this.session.tracker.eventBus;
        String message = StringFog.decrypt("", "");
        // getClass() throws a NullPointerException here if the event bus is null, so the failure
        // happens before any background task is posted.
        context.getClass();
        ThreadPoster.runInBackground(new SendMessageTask(context, message));
        String eventName = StringFog.decrypt("", "");
        JSONObject buildActivityInfo = ActivityTracker2.buildActivityInfo(this.session, this.activity);
        this.session.tracker.trackEvent(eventName, buildActivityInfo, null, null);
    }
}
