/*
 * Collects matching views for a WebViewScanner into its pendingViews list. It starts from the
 * given root view or, when that is null, from the whole activity, and also adds the root itself
 * when it matches. A copy of the list is then either posted to the main thread in a ScanResultTask
 * or scanned directly, depending on the config's closeable flag.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ViewScanTask extends Task2 {
    public final WebViewScanner scanner;
    public final Activity activity;
    public final View view;

    public ViewScanTask(WebViewScanner webViewScanner, Activity activity2, View view2) {
        this.scanner = webViewScanner;
        this.activity = activity2;
        this.view = view2;
    }

    @Override
    public final void execute() {
        WebViewScanner wrapper = this.scanner;
        // pendingViews is cleared first so views from an earlier scan are not mixed in.
        wrapper.pendingViews.clear();
        // Without a root view the whole activity is scanned.
        if (this.view != null) {
            ActivityUtils.collectViews(this.view, wrapper.targetClass, null, false, wrapper.config.skippable, wrapper.config.impressionUrls, wrapper.config.viewUrls, wrapper.pendingViews);
        } else {
            ActivityUtils.collectActivityViews(this.activity, wrapper.targetClass, -1, null, false, wrapper.config.skippable, wrapper.config.impressionUrls, wrapper.config.viewUrls, wrapper.pendingViews);
        }
        if (ActivityUtils.matchesView(this.view, wrapper.targetClass, null, wrapper.config.impressionUrls, wrapper.config.viewUrls)) {
            wrapper.pendingViews.add(this.view);
        }

        // A copy is handed on so later clears of pendingViews do not change the collected list.
        ArrayList collected = new ArrayList<>(wrapper.pendingViews);

        if (wrapper.config.closeable) {
            ThreadPoster.postToMain(new ScanResultTask(this, collected));
        } else {
            WebViewScanner.scanViews(wrapper, collected);
        }
    }
}
