/*
 * Deferred task that sends a stored command to the AdManager held by a ContextHolder, with the
 * stored Activity as its sole argument.
 */
package ads.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public final class ActivityDispatchTask extends Task2 {
    public final ContextHolder holder;
    public final String command;
    public final Activity activity;

    public ActivityDispatchTask(ContextHolder contextHolder, String str, Activity activity) {
        this.holder = contextHolder;
        this.command = str;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The holder's target is cast, so it must be an AdManager by the time execute runs.
        AdManager adManager = (AdManager) this.holder.target;
        List singletonList = Collections.singletonList(this.activity);
        AdManager.dispatch(adManager, this.command, false, false, singletonList);
    }
}
