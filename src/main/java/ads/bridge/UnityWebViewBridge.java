/*
 * Adapter registry for Unity Ads. It names itself by the SDK version, builds the map of script
 * hook functions, and resolves a fixed list of Unity Ads and gateway protocol classes by name.
 * Besides four named handlers, it registers fourteen BridgeHandler instances that differ only in
 * their kind number.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.HashMap;

/** Unity Ads (web view bridge): the hook functions scripts call on its objects, and its classes by name. */
public final class UnityWebViewBridge extends BaseAdapterRegistry {
    public UnityWebViewBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The registry's name is the version string UnityAds reports at runtime.
        return UnityAds.getVersion();
    }

    @Override
    public final HashMap createHandlers() {
        HashMap handlers = handlersOf(new CurrentAppSetter(this),
                new CurrentWebViewAppGetter(this),
                new UnityListenerRegistrar(this),
                new WebViewAppWrapperFunction(this));
        // Kinds 0 through 13, which gives fourteen handlers.
        for (int kind = 0; kind < 14; kind++) {
            Function function = new BridgeHandler(this, kind);
            // Keys are the class's simple name plus the kind, such as BridgeHandler0 through
            // BridgeHandler13, so these fourteen never overwrite one another. put would replace an
            // earlier entry under an equal key.
            handlers.put(function.getClass().getSimpleName() + kind, function);
        }
        return handlers;
    }

    @Override
    public final Class findClass(String name) {
        // The nine candidate classes passed to classNamed for matching against the requested name.
        return classNamed(name,
                IUnityAdsListener.class,
                UnityAds.class,
                UnityAdsLoadOptions.class,
                AdObject.class,
                BannerView.class,
                ClientProperties.class,
                WebViewApp.class,
                WebViewEventCategory.class,
                DiagnosticEventRequestOuterClass.class);
    }
}
