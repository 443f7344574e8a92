/*
 * Forwards each layout change of a view to the WebViewScanner's trackView and ignores the bounds.
 * Any Throwable from tracking is caught and logged, so a tracking failure does not propagate into
 * the view's layout pass.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {

    public final WebViewScanner handler;

    public ViewLayoutListener(WebViewScanner handler) {
        this.handler = handler;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            handler.trackView(view);
        } catch (Throwable e) {
            AdEventListener.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
