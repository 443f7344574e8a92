package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * An ActivityTracker listener that ignores every callback it does not override. ActivityTracker calls
 * onActivityForeground when the app's first activity starts and onActivityBackground when its last one
 * stops: they arrive here as start(Activity) and stop(Activity).
 */
public abstract class LifecycleAdapter implements ActivityLifecycleListener {
    public void start(Activity activity) {
    }

    public void stop(Activity activity) {
    }

    @Override
    public void onActivityBackground(Activity activity) {
        stop(activity);
    }

    @Override
    public void onActivityForeground(Activity activity) {
        start(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
