/*
 * Script function that wraps the Unity WebViewApp at argument 0 in a new WebViewAppWrapper;
 * getClass() throws if the owner is null.
 */
package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class WebViewAppWrapperFunction implements Function {
    public final UnityWebViewBridge owner;

    public WebViewAppWrapperFunction(UnityWebViewBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        Object arg = list.get(0);
        this.owner.getClass();
        WebViewAppWrapper wrapper = new WebViewAppWrapper((WebViewApp) arg);
        return wrapper;
    }
}
