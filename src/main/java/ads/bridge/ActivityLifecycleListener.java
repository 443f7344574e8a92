/*
 * Extends the platform's activity lifecycle callbacks with two more hooks, one for an activity
 * going to the background and one for it coming to the foreground.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
    void onActivityBackground(Activity activity);
    void onActivityForeground(Activity activity);
}
