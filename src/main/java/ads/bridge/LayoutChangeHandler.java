/*
 * A single layout listener whose behavior depends on mode. In mode 0 it asks a ViewabilityTracker
 * to collect the views belonging to payload, and once any are found it registers them and sends a
 * response for the first one. Unless keepListening is set, it also stops listening on the root
 * view at that point. Any other mode re-adds a touch overlay to the payload ViewGroup on each
 * layout unless the shared state is stopped. In both modes failures are reported, not thrown.
 */
package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;
    public final Object payload;


    public LayoutChangeHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.mode) {
            case 0:
                Object obj = this.payload;
                ViewabilityTracker abstractAdLifecycleManager = (ViewabilityTracker) this.target;
                try {
                    ArrayList arrayList = new ArrayList();
                    abstractAdLifecycleManager.collectViews(obj, arrayList);
                    // With nothing collected the listener stays attached, so the search repeats on
                    // the next layout.
                    if (!arrayList.isEmpty()) {
                        View findRootView = abstractAdLifecycleManager.findRootView(obj);
                        if (findRootView != null && !abstractAdLifecycleManager.settings.keepListening) {
                            findRootView.removeOnLayoutChangeListener(this);
                        }
                        abstractAdLifecycleManager.registerViews(obj, arrayList);
                        // The first collected view is cast to WebView; a view of another type
                        // raises an exception that goes to the report below.
                        abstractAdLifecycleManager.onResponse(new JSONObject(), (WebView) arrayList.get(0), obj);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    AdEventListener.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
                    return;
                }
            default:
                AdStateHolder stateHolder = AdStateHolder.getInstance();
                boolean stopped;
                // The stopped flag is read under the holder's lock so the value seen is current.
                synchronized (stateHolder) {
                    stopped = stateHolder.stopped;
                }
                if (!stopped) {
                    try {
                        TouchOverlayManager.addOverlayView((TouchOverlayManager) this.target, (ViewGroup) this.payload, this);
                    } catch (Throwable th2) {
                        AdEventListener.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th2, false);
                    }
                }
                return;
        }
    }
}
