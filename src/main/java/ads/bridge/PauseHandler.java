package ads.bridge;

import android.app.Activity;

/** Runs 500 ms after an activity paused when nothing else happened since: the screen is covered. */
public final class PauseHandler implements Runnable {
    public final ActivitySubscription subscription;
    public final Activity activity;

    public PauseHandler(ActivitySubscription subscription, Activity activity) {
        this.subscription = subscription;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.subscription.pendingResume = true;
        this.subscription.callback.onActivityStopped(this.activity);
    }
}
