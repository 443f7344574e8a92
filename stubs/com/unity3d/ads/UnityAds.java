// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): answers through the listeners it is given, no network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.properties.SdkProperties;
import java.util.HashMap;
import java.util.Map;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT }
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL }
    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, INVALID_ARGUMENT }
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<String, AdObject> loaded = new HashMap<>();
    private static IUnityAdsListener listener;

    private UnityAds() {}

    public static String getVersion() { return "4.12.0"; }

    public static void addListener(IUnityAdsListener l) { listener = l; }

    public static IUnityAdsListener getListener() { return listener; }

    public static boolean isInitialized() { return SdkProperties.isInitialized(); }

    /** Each call sets the SDK's state: a blank game id leaves it uninitialized and fails. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener l) {
        loaded.clear();
        boolean valid = gameId != null && !gameId.trim().isEmpty();
        ClientProperties.setGameId(valid ? gameId : null);
        SdkProperties.setInitialized(valid);
        main.post(() -> {
            if (valid) l.onInitializationComplete();
            else SdkProperties.b(l, "Game id is empty");
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener l) {
        if (!isInitialized()) {
            main.post(() -> l.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized"));
        } else if (placementId == null || placementId.trim().isEmpty()) {
            main.post(() -> l.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement id is empty"));
        } else {
            // The load succeeds at once with no network request, so NO_FILL and INTERNAL_ERROR
            // never arise here, unlike in Unity Ads, which fetches the ad from its servers.
            loaded.put(placementId, new AdObject(placementId, new UnityAdsLoadOptions()));
            main.post(() -> UnityAdsImplementation.b(l, placementId));
        }
    }

    /** Shows a loaded ad once: start, then completion. Nothing is drawn. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener l) {
        if (!isInitialized()) {
            main.post(() -> l.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized"));
        } else if (loaded.remove(placementId) == null) {
            main.post(() -> l.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement is not loaded"));
        } else {
            // The activity and options go unused, and start and COMPLETED arrive in one posted
            // task, so SKIPPED and clicks never occur, unlike in Unity Ads, which reports them
            // from a full-screen ad.
            main.post(() -> {
                l.onUnityAdsShowStart(placementId);
                l.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            });
        }
    }
}
