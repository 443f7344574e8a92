/*
 * Wraps the touch listeners of a view group and its direct non-group children in
 * TouchListenerWrapper. For each nested group, it posts the same work to the main thread with a
 * new TouchListener. It ends by making sure the layout-change handler is registered on the group
 * only once.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class TouchListenerInstaller extends Task2 {
    public final ViewGroup group;
    public final LayoutChangeHandler layoutListener;
    public final TouchListener touchState;
    public final TouchOverlayManager root;

    public TouchListenerInstaller(TouchOverlayManager touchOverlayManager, ViewGroup viewGroup, TouchListener touchListener, LayoutChangeHandler layoutChangeHandler) {
        this.root = touchOverlayManager;
        this.group = viewGroup;
        this.touchState = touchListener;
        this.layoutListener = layoutChangeHandler;
    }

    @Override
    public final void execute() {
        View.OnTouchListener touchListener = ListenerReflector.getTouchListener(this.group);
        // The instanceof check stops repeated runs from wrapping a wrapper. The existing listener,
        // which may be null, is kept inside the new wrapper.
        if (!(touchListener instanceof TouchListenerWrapper)) {
            this.group.setOnTouchListener(new TouchListenerWrapper(touchListener, this.touchState));
        }

        for (int i = 0; i < this.group.getChildCount(); i++) {
            View view = this.group.getChildAt(i);
            if (view instanceof ViewGroup) {
                // Nested groups are handled in a separate pass on the main thread.
                TouchListener childListener = new TouchListener(this.root, 1);
                new Handler(Looper.getMainLooper()).post(new TouchListenerInstaller(this.root, (ViewGroup) view, childListener, this.layoutListener));
            } else {
                View.OnTouchListener touchListener1 = ListenerReflector.getTouchListener(view);
                if (!(touchListener1 instanceof TouchListenerWrapper)) {
                    view.setOnTouchListener(new TouchListenerWrapper(touchListener1, this.touchState));
                }
            }
        }

        // Removing before adding stops the same handler from being registered twice when this task
        // runs again on a group.
        this.group.removeOnLayoutChangeListener(this.layoutListener);
        this.group.addOnLayoutChangeListener(this.layoutListener);
    }
}
