package ads.bridge;

import android.os.Handler;

/** A registry's running timer: the handler its timed callbacks are posted to (HandlerCleanupTask stops it). */
public final class TimerState {
    public Handler handler;
}
