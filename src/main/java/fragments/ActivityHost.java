package fragments;

import android.app.Activity;

/** The host of an activity's fragments: the activity and the state of its fragments. */
public class ActivityHost {
    public final Activity activity;
    public final FragmentStates manager = new FragmentStates();

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
