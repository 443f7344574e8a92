package ads.bridge;

import android.app.Activity;

/** Told when the app's screen is covered (an activity paused and not stopped within 500 ms) and uncovered again. */
public interface ActivityListener {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
