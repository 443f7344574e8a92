package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends ListenerWrapper implements android.view.View.OnTouchListener {
    public static final String LOG_TAG;
    public final TouchInterceptor touchHandler;

    static {
        String tag = StringFog.decrypt("", "");
        LOG_TAG = tag;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            // The interceptor's return value, if any, is ignored, so it cannot consume the event.
            this.touchHandler.onTouch(this, v, event);
        } catch (Throwable e) {
            String errorMessage = StringFog.decrypt("", "");
            AdEventListener.logException(LOG_TAG, errorMessage, e, false);
        }
        // The wrapped listener is the one passed to the constructor and stored by ListenerWrapper.
        Object wrapped = this.wrapped;
        if (wrapped != null) {
            return ((View.OnTouchListener) wrapped).onTouch(v, event);
        }
        return false;
    }

    public TouchListenerWrapper(View.OnTouchListener listener, TouchInterceptor touchHandler) {
        super(listener);
        this.touchHandler = touchHandler;
    }
}
