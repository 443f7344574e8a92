/*
 * Process-wide singleton that puts an invisible overlay view on app root views to capture touches.
 * start registers an attach listener once with LoadCallback2. addOverlayView then filters the view
 * group, checks the host activity's state and, on the main thread, either adds an OverlayView or
 * installs a TouchListener. dispatchTouch copies each event and records it on a background thread.
 * Overlays are tracked weakly, and lastTouch holds the latest touch data that other classes read
 * under this object's lock.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.WeakHashMap;

import org.json.JSONObject;

public final class TouchOverlayManager {
    public static final String TAG = StringFog.decrypt("", "");
    public static TouchOverlayManager instance;
    public AttachListener callbacks;
    /**
     * Weak keys let entries drop out once overlay views are collected; the values are
     * placeholders.
     */
    public final WeakHashMap overlays = new WeakHashMap<>();
    /**
     * All four fields start at -1 until a touch is recorded.
     */
    public TouchInfo lastTouch = new TouchInfo(-1, -1, -1L, -1L);

    /**
     * Lazily creates the single instance, locking on the class so concurrent first calls get the
     * same object.
     */
    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    /** Starts putting the touch overlay on the app's root views. */
    public final synchronized void start() {
        // Only the first call registers a listener; later calls do nothing.
        if (this.callbacks == null) {
            this.callbacks = new AttachListener(this, 1);
            LoadCallback2.getInstance().addListener(this.callbacks);
        }
    }

    public static void dispatchTouch(TouchOverlayManager overlayManager, MotionEvent motionEvent) {
        try {
            // The event is copied because the framework may recycle the original after dispatch
            // returns.
            ThreadPoster.runInBackground(new TouchRecorder(overlayManager, MotionEvent.obtain(motionEvent)));
        } catch (Throwable th) {
            StringUtils.logError(TAG, StringFog.decrypt("", ""), th, false);
        }
    }

    public static void addOverlayView(TouchOverlayManager touchOverlayManager, ViewGroup touchTarget, LayoutChangeHandler changeHandler) {
        if (touchTarget == null) {
            return;
        }
        // An empty group continues to the next checks, and a failure during the scan is logged
        // without stopping the method.
        try {
            // Groups made only of TextViews get no overlay
            if (touchTarget.getChildCount() != 0) {
                int currentIndex = 0;
                while (true) {
                    if (currentIndex >= touchTarget.getChildCount()) {
                        return;
                    }
                    if (!(touchTarget.getChildAt(currentIndex) instanceof TextView)) {
                        break;
                    }
                    currentIndex++;
                }
            }
        } catch (Throwable th) {
            AdQualityLog.logErrorInternal(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
        }
        ConfigBase2 settings = SettingsHolder2.getInstance();
        JSONObject config;
        synchronized (settings) {
            config = (JSONObject) settings.config;
        }
        // The window filter applies only when this config flag is true, and it defaults to false.
        if (config.optBoolean(StringFog.decrypt("", ""), false)) {
            ViewGroup.LayoutParams layoutParams = touchTarget.getLayoutParams();
            if (layoutParams instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) layoutParams;
                int type = windowParams.type;
                // Skip non-touchable windows and system overlay window types
                if ((windowParams.flags & 0x10) != 0 || (type == 2005 || type == 2003 || type == 2038)) {
                    return;
                }
            }
        }
        Activity hostActivity = ActivityUtils.findActivity(touchTarget);
        ActivityTracker tracker = ActivityTracker.getInstance();
        boolean resumed;
        synchronized (tracker) {
            resumed = ActivityState.RESUMED == tracker.getState(hostActivity);
        }
        // A resumed activity gets an overlay view. A tracked activity that is not resumed gets a
        // touch listener. A view whose activity is not tracked gets nothing.
        if (resumed) {
            // 160766228 is the id given to the overlay view, so it is added only once
            if (touchTarget.findViewById(160766228) == null) {
                ConfigBase2 currentSettings = SettingsHolder2.getInstance();
                JSONObject currentConfig;
                synchronized (currentSettings) {
                    currentConfig = (JSONObject) currentSettings.config;
                }
                // The flag defaults to true when the config is null or lacks the key.
                boolean overlayFlag = currentConfig != null
                        ? currentConfig.optBoolean(StringFog.decrypt("", ""), true) : true;
                OverlayView overlayView = new OverlayView(touchOverlayManager, touchTarget.getContext(), overlayFlag);
                // Zero alpha makes the overlay invisible while it still receives touches.
                overlayView.setAlpha(0.0f);
                synchronized (touchOverlayManager) {
                    touchOverlayManager.overlays.put(overlayView, new Object());
                }
                overlayView.setId(160766228);
                // The view is added in a task posted to the main looper, because Android requires
                // view hierarchy changes on the UI thread.
                new Handler(Looper.getMainLooper()).post(new OverlayAddTask(touchTarget, overlayView, changeHandler));
            }
        } else if (ActivityTracker.getInstance().contains(hostActivity)) {
            TouchListener listener = new TouchListener(touchOverlayManager, 1);
            new Handler(Looper.getMainLooper()).post(new TouchListenerInstaller(touchOverlayManager, touchTarget, listener, changeHandler));
        }
    }
}
