package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent view laid over a root view that records the touches on the window and lets every one of them
 * through to the views below. When downsOnly is set only the first touch of each gesture is recorded.
 */
public final class OverlayView extends View {
    public final TouchOverlayManager manager;
    public final boolean downsOnly;

    public OverlayView(TouchOverlayManager manager, Context context, boolean downsOnly) {
        super(context);
        this.manager = manager;
        this.downsOnly = downsOnly;
        setClickable(false);
        setFocusable(false);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.downsOnly || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            TouchOverlayManager.dispatchTouch(this.manager, event);
        }
        return false;
    }
}
