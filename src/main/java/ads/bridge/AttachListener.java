package ads.bridge;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Follows the app's root views for one part of the layer. Kind 0: a WebViewScanner scans each root view, and again
 * each time it is laid out, and learns when its ads' windows go away. Kind 1: the TouchOverlayManager puts its touch overlay on each root view.
 */
public final class AttachListener implements ViewAttachListener {
    public final Object target;
    public final int kind;

    public AttachListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onViewAttached(View view) {
        try {
            if (this.kind == 0) {
                WebViewScanner scanner = (WebViewScanner) this.target;
                synchronized (scanner.layoutListenedViews) {
                    if (scanner.layoutListenedViews.put(view, Boolean.TRUE) == null) {
                        view.addOnLayoutChangeListener(scanner.layoutChangeListener);
                    }
                }
                scanner.trackView(view);
            } else if (view instanceof ViewGroup) {
                TouchOverlayManager manager = (TouchOverlayManager) this.target;
                ViewGroup group = (ViewGroup) view;
                LayoutChangeHandler handler = new LayoutChangeHandler(1, manager, group);
                group.addOnLayoutChangeListener(handler);
                TouchOverlayManager.addOverlayView(manager, group, handler);
            }
        } catch (Throwable th) {
            AdEventListener.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
        }
    }

    /** Kind 0: the ad views reported in that window are reported once more, as gone, and may be reported again. */
    @Override
    public final void onViewDetached(View view) {
        if (this.kind == 0) {
            WebViewScanner scanner = (WebViewScanner) this.target;
            synchronized (scanner.layoutListenedViews) {
                scanner.layoutListenedViews.remove(view);
            }
            view.removeOnLayoutChangeListener(scanner.layoutChangeListener);
            ArrayList gone = new ArrayList();
            for (Object item : new ArrayList(scanner.attachedViews.keySet())) {
                View adView = (View) item;
                if (adView != null && adView.getRootView() == view && !scanner.viewToBridge.containsKey(adView)) {
                    scanner.attachedViews.remove(adView);
                    gone.add(adView);
                }
            }
            for (Object adView : gone) {
                scanner.onError(new JSONObject(), (View) adView, null);
            }
        }
    }
}
