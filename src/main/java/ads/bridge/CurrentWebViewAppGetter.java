/*
 * Bridge function that ignores its arguments and returns whatever WebViewApp.getCurrentApp reports
 * as the current Unity web view app.
 */
package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentWebViewAppGetter implements Function {

    public final UnityWebViewBridge owner;

    public CurrentWebViewAppGetter(UnityWebViewBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        this.owner.getClass();
        return WebViewApp.getCurrentApp();
    }
}
