/*
 * Callback for touches seen by a TouchListenerWrapper; it receives the wrapper, the target view
 * and the event.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchInterceptor {
    boolean onTouch(TouchListenerWrapper view, View target, MotionEvent event);
}
