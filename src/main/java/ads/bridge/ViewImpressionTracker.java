/*
 * Finds views of a configured class in attached view trees and starts viewability tracking once
 * for each one. configure resolves the class name and, only when that succeeds, registers for
 * attach events with LoadCallback2. Attach starts tracking, detach stops it, and when the target
 * is missing but a container with a matching class-name prefix exists, a layout listener retries
 * after layout. Tracked views are kept in a WeakHashMap, so views that are garbage-collected drop
 * out without an explicit untrack.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewImpressionTracker extends ViewabilityTracker implements ViewAttachListener, View.OnLayoutChangeListener {
    public static final String LOG_TAG2 = StringFog.decrypt("", "");
    public Class viewClass;
    /**
     * Weak keys hold the views already passed to startTracking. The values are only markers.
     */
    public final WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
    public AdConfig3 config = new AdConfig3();

    public ViewImpressionTracker(JSONObject object) {
        super(null);
        configure(object);
    }

    /**
     * If Class.forName fails, viewClass keeps its earlier value (null at first) and no attach
     * listener is registered, but settings and config are still replaced.
     */
    public final void configure(JSONObject object) {
        AdConfig3 adConfig = new AdConfig3(object);
        String adTitle = adConfig.adTitle;
        this.settings = adConfig;
        this.config = adConfig;
        try {
            this.viewClass = Class.forName(adTitle);
        } catch (ClassNotFoundException e) {
            AdQualityLog.logDebug(LOG_TAG2, StringFog.decrypt("", "") + adTitle + StringFog.decrypt("", "") + e.getLocalizedMessage());
            return;
        }
        LoadCallback2.getInstance().addListener(this);
    }

    @Override
    public final void onViewAttached(View view) {
        View found = findViewByClass(view, this.viewClass);
        if (found != null) {
            // The containsKey check keeps startTracking from running twice for the same view.
            if (!this.trackedViews.containsKey(found)) {
                this.trackedViews.put(found, Boolean.TRUE);
                // The tracking id is the hash code in hex, so a hash code of 255 gives "ff".
                startTracking(found, Integer.toHexString(found.hashCode()), new JSONObject());
            }
            return;
        }
        // The target view may not exist yet; wait for its container to lay out.
        if (!TextUtils.isEmpty(this.config.adDescription) && (found = findViewByClassName(view, this.config.adDescription)) != null) {
            found.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public final void onViewDetached(View view) {
        View found = findViewByClass(view, this.viewClass);
        // untrack runs only for views that were tracked, since remove returns null otherwise.
        if (found != null && this.trackedViews.remove(found) != null) {
            untrack(found);
        }
    }

    @Override
    public final AbstractWebViewTracker createState() {
        return new RootViewFinder();
    }

    @Override
    public final BridgeEventHandler createViewTracker() {
        return this;
    }

    /**
     * Searches depth-first in child order and returns the first descendant whose class is cls or a
     * subclass of it. The root view itself is never matched, and a non-ViewGroup root gives null.
     */
    public static View findViewByClass(View view, Class<?> cls) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (cls.isAssignableFrom(childAt.getClass())) {
                    return childAt;
                }
                View found = findViewByClass(childAt, cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first search, but matched by class-name prefix: "com.a" matches both "com.a.B"
     * and "com.ab".
     */
    public static View findViewByClassName(View view, String str) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt.getClass().getName().startsWith(str)) {
                    return childAt;
                }
                View found = findViewByClassName(childAt, str);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public final View findRootView(Object obj) {
        // The tracked object is itself the root view.
        return (View) obj;
    }

    @Override
    public final void collectViews(Object obj, ArrayList list) {
        // Gathers the WebViews under the view into list, filtered by the configured unit name and
        // code.
        ActivityUtils.collectViews((View) obj, WebView.class, this.config.adUnitName, true, false, null, this.config.adCode, list);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            View found = findViewByClass(view, this.viewClass);
            if (found == null) {
                return;
            }
            if (!this.trackedViews.containsKey(found)) {
                this.trackedViews.put(found, Boolean.TRUE);
                startTracking(found, Integer.toHexString(found.hashCode()), new JSONObject());
            }
            // The listener is removed only after the target is found. Until then it stays attached
            // and retries on every layout pass, and any error is logged rather than thrown into
            // layout.
            view.removeOnLayoutChangeListener(this);
        } catch (Throwable e) {
            AdEventListener.logException(LOG_TAG2, StringFog.decrypt("", ""), e, false);
        }
    }
}
