// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): the SDK's init state and failure delivery.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;

public final class SdkProperties {
    private static boolean initialized;

    public static boolean isInitialized() { return initialized; }

    public static void setInitialized(boolean value) { initialized = value; }

    public static void b(IUnityAdsInitializationListener listener, String message) {
        listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT, message);
    }

    public static void c(InitializationListener listener, String message) {
        listener.onInitializationFailed(message);
    }
}
