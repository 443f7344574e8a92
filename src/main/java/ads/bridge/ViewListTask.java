package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

/**
 * Compares a new reading of the root views with the last one. The windows of the started activities are root views
 * too, so they count also when the window list could not be read.
 */
public final class ViewListTask extends Task2 {
    public final ViewListLoader loader;
    public final ArrayList views;

    public ViewListTask(ViewListLoader loader, ArrayList views) {
        this.loader = loader;
        this.views = views;
    }

    @Override
    public final void execute() {
        ArrayList roots = new ArrayList(this.views);
        for (Object item : ActivityTracker.getInstance().getStartedActivities()) {
            Window window = ((Activity) item).getWindow();
            View decor = window != null ? window.peekDecorView() : null;
            if (decor != null && !roots.contains(decor)) {
                roots.add(decor);
            }
        }
        synchronized (this.loader.listener.viewRefs) {
            new ViewTracker(this.loader, roots).run();
        }
    }
}
