/*
 * Handles the result of UnityAds.initialize. Success marks the SDK ready and starts the first
 * interstitial load. Failure clears only the in-progress flag and schedules another attempt.
 */
package app.ads.unity

import android.app.Activity
import android.util.Log
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class SdkInitListener(
    private val manager: UnityAdsManager,
    private val activity: Activity,
) : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        manager.sdkInitializing = false
        manager.sdkReady = true
        Log.i("GarleRexUnityAds", "Unity Ads initialization SUCCESS")
        manager.loadInterstitial()
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String,
    ) {
        manager.sdkInitializing = false
        Log.e("GarleRexUnityAds", "Unity Ads initialization FAILED: $error / $message")
        // After 30 seconds, initialize runs again with the same activity. Its guard passes because
        // neither sdkInitializing nor sdkReady is set, unless ads were disabled in the meantime.
        manager.handler.postDelayed({ manager.initialize(activity) }, 30_000)
    }
}
