/*
 * Carries one touch to the TouchInterceptor on a background task.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/** Hands a touch to the interceptor off the main thread. */
public final class BackgroundTouchTask extends Task2 {
    public final TouchListener listener;
    public final TouchListenerWrapper wrapper;
    public final View view;
    public final MotionEvent event;

    public BackgroundTouchTask(TouchListener listener, TouchListenerWrapper wrapper, View view, MotionEvent event) {
        this.listener = listener;
        this.wrapper = wrapper;
        this.view = view;
        // A copy is taken because the framework may recycle the original event once dispatch
        // returns; execute releases the copy.
        this.event = MotionEvent.obtain(event);
    }

    @Override
    public final void execute() {
        try {
            ((TouchInterceptor) this.listener.target).onTouch(this.wrapper, this.view, this.event);
        } finally {
            // Runs in finally, so the copy is recycled even if onTouch throws.
            this.event.recycle();
        }
    }
}
