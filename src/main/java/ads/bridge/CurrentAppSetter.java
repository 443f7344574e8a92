/*
 * Script function that makes the object in argument 0 the current WebViewApp and returns null.
 */
package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentAppSetter implements Function {
    public final UnityWebViewBridge owner;

    public CurrentAppSetter(UnityWebViewBridge unityWebViewBridge) {
        this.owner = unityWebViewBridge;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        Object obj = arrayList.get(0);
        this.owner.getClass();
        // The argument must be a WebViewAppWrapper, or the cast throws before anything is set.
        WebViewApp.setCurrentApp((WebViewAppWrapper) obj);
        return null;
    }
}
