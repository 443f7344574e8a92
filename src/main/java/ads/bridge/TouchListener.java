/*
 * A touch interceptor whose behaviour depends on kind. Kind 0 hands the event to a
 * BackgroundTouchTask on a background thread and returns false. Any other kind dispatches the
 * event to the target TouchOverlayManager and returns true.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements TouchInterceptor {
    public final int kind;
    public final Object target;

    public TouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // ads.bridge.TouchInterceptor
    public final boolean onTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ThreadPoster.runInBackground(new BackgroundTouchTask(this, touchListenerWrapper, view, motionEvent));
                return false;
            default:
                // For kinds other than 0, target must be a TouchOverlayManager, or this cast
                // throws ClassCastException.
                TouchOverlayManager.dispatchTouch((TouchOverlayManager) this.target, motionEvent);
                return true;
        }
    }
}
