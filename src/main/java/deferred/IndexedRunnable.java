/*
 * Holds the arguments of a ViewabilityTracker step until it runs. Kind 1 registers the views for
 * the target, then reports the JSON against the first view, and any other kind does nothing.
 */
package deferred;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

import ads.bridge.ViewabilityTracker;

/** A tracker step moved to the main thread. Kind 1: register the ad's WebViews, then report the ad. */
public final class IndexedRunnable implements Runnable {
    public final ViewabilityTracker tracker;
    public final Object target;
    public final ArrayList views;
    public final JSONObject json;
    public final int kind;

    public IndexedRunnable(ViewabilityTracker tracker, Object target, ArrayList views, JSONObject json, int kind) {
        this.tracker = tracker;
        this.target = target;
        this.views = views;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.tracker.registerViews(this.target, this.views);
            // The views list must be non-empty with a WebView first; an empty list throws
            // IndexOutOfBoundsException and any other view type throws ClassCastException.
            ViewabilityTracker.reportViewDirectly(this.tracker, this.json, (WebView) this.views.get(0), this.target);
        }
    }
}
