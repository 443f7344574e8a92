package ads.bridge;

import android.view.View;

/** Tells a new listener about a root view seen before it was added. */
public final class ViewAttachRunnable extends Task2 {
    public final ViewTrackingTask task;
    public final View view;

    public ViewAttachRunnable(ViewTrackingTask task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.task.listener.onViewAttached(this.view);
    }
}
