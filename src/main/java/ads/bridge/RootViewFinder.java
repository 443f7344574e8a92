/*
 * Climbs from the WebView through each parent that is a View and returns the topmost one. If the
 * WebView has no View parent, it returns the WebView itself.
 */
package ads.bridge;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

public final class RootViewFinder extends AbstractWebViewTracker {
  @Override // ads.bridge.AbstractWebViewTracker
  public final Object createTracker(WebView webView) {
    View view = webView;
    Rect rect = ActivityUtils.sharedRect;
    // Walk up the hierarchy to the topmost view.
    while (view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    return view;
  }
}
