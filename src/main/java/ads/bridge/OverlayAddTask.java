/*
 * A Runnable that attaches the overlay to the target view group, and logs any failure instead of
 * throwing it.
 */
package ads.bridge;

import android.view.ViewGroup;

/** Adds the touch overlay on top of a root view, over its whole size. */
public final class OverlayAddTask implements Runnable {
    public final ViewGroup target;
    public final OverlayView overlay;
    public final LayoutChangeHandler layoutHandler;

    public OverlayAddTask(ViewGroup target, OverlayView overlay, LayoutChangeHandler layoutHandler) {
        this.target = target;
        this.overlay = overlay;
        this.layoutHandler = layoutHandler;
    }

    @Override
    public final void run() {
        try {
            // Two checks prevent a second copy of the overlay: the overlay must have no parent,
            // and no view under the target may already carry its id.
            if (this.overlay.getParent() == null && this.target.findViewById(this.overlay.getId()) == null) {
                // MATCH_PARENT in both dimensions makes the overlay cover the whole target. Being
                // added last, it is drawn above the existing children.
                this.target.addView(this.overlay, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable th) {
            // Every Throwable is logged under TouchOverlayManager.TAG with the flag false and is
            // not rethrown, so run never throws.
            AdEventListener.logException(TouchOverlayManager.TAG, th.getMessage(), th, false);
        }
    }
}
