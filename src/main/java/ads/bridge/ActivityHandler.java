package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Tracks an ad shown in an activity of its own (a full-screen ad): when an activity of the config's class resumes,
 * the ad is reported with the WebViews in its window (again, marked repeated, when the activity was made anew from a
 * saved state), its lifecycle is told to the script's listener, and when it is destroyed the ad is reported gone.
 * AdLoadTask3 makes one for each config and LoadCallback adds it to the ActivityTracker's listeners.
 */
public final class ActivityHandler extends ViewabilityTracker implements ActivityLifecycleListener {
    public static final String TAG = StringFog.decrypt("", "");
    /** The saved-state key that records whether the activity's ad was reported. */
    public static final String STATE_KEY = StringFog.decrypt("", "");
    /** The script's filter, given to the tracker as its sessionInfo. */
    public BoundCallback requestHolder;
    /** The next link of the events, given to the tracker as its next. */
    public DelegatingWebViewCallback callback;
    public AdNetworkConfig networkConfig;
    public AdNetworkConfig currentConfig;
    /** The script's listener of the activity's lifecycle. */
    public ActivityLifecycleHandler lifecycleCallbacks;
    public boolean started;
    public boolean paused;
    public boolean resumed;
    public boolean finished;
    public boolean reported;
    public boolean reportPending;
    public boolean stateSaved;

    public ActivityHandler(BoundCallback requestHolder) {
        super(requestHolder);
        this.requestHolder = requestHolder;
    }

    /** Whether the activity is of the class the config tracks (its networkName). */
    public static boolean canHandle(ActivityHandler handler, Activity activity) {
        AdNetworkConfig config = handler.currentConfig;
        return activity != null && config != null && activity.getClass().getName().equals(config.networkName);
    }

    /** Whether the activity is tracked: of the config's class, and created and not destroyed. */
    public static boolean isTracked(ActivityHandler handler, Activity activity) {
        return canHandle(handler, activity) && ActivityTracker.getInstance().contains(activity);
    }

    /** Reports the activity's ad with the config, script filter and next link AdLoadTask3 gave last. */
    public final void startTracking(Activity activity, String id, JSONObject json) {
        this.settings = this.networkConfig.toSettings();
        this.sessionInfo = this.requestHolder;
        this.next = this.callback;
        super.startTracking(activity, id, json);
    }

    @Override
    public final AbstractWebViewTracker createState() {
        return new AbstractWebViewTracker() {
            @Override
            public Object createTracker(WebView webView) {
                return ActivityUtils.findActivity(webView);
            }
        };
    }

    @Override
    public final BridgeEventHandler createViewTracker() {
        return this;
    }

    @Override
    public final void collectViews(Object obj, ArrayList list) {
        ActivityUtils.collectActivityViews((Activity) obj, WebView.class, -1, null, true, false, null, this.currentConfig.extraList, list);
    }

    @Override
    public final View findRootView(Object obj) {
        return ((Activity) obj).getWindow().getDecorView();
    }

    /** The next link of an activity's ad takes WebViews: the ad's window, reported gone, is not handed on. */
    @Override
    public final void onError(JSONObject json, View view, Object obj) {
        super.onError(json, view instanceof WebView ? view : null, obj);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (bundle != null && canHandle(this, activity) && bundle.getBoolean(STATE_KEY)) {
            this.reported = true;
            this.reportPending = true;
        }
        ThreadPoster.runOnMainThread(new ActivityHookTask(this, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.started |= canHandle(this, activity);
        ThreadPoster.runOnMainThread(new ActivityCheckTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ThreadPoster.runOnMainThread(new ActivityResumeTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.paused |= canHandle(this, activity);
        ThreadPoster.runOnMainThread(new ActivityPauseTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ThreadPoster.runOnMainThread(new ActivityCheckTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ThreadPoster.runOnMainThread(new SaveInstanceStateTask(this, activity, bundle));
    }

    /** The ad's activity went away: the ad is reported gone, and the next activity of its class is reported anew. */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (canHandle(this, activity)) {
            this.finished = true;
            untrack(activity);
            this.reported = false;
            this.reportPending = false;
        }
    }

    @Override
    public final void onActivityBackground(Activity activity) {
    }

    @Override
    public final void onActivityForeground(Activity activity) {
    }
}
