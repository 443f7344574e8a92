/*
 * Records the outcome of an interstitial load started by UnityAdsManager.loadInterstitial in that
 * manager's adLoading and adLoaded flags.
 */
package app.ads.unity

import android.util.Log
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class InterstitialLoadListener(
    private val manager: UnityAdsManager,
) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
        manager.adLoading = false
        manager.adLoaded = true
        Log.i("GarleRexUnityAds", "Interstitial loaded: $placementId")
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String,
    ) {
        manager.adLoading = false
        manager.adLoaded = false
        Log.e("GarleRexUnityAds", "Interstitial load FAILED: $placementId $error / $message")
        // Both flags are cleared so that loadInterstitial's guard lets the retry through. The
        // retry runs on the manager's main-thread handler 20 seconds later, and each further
        // failure schedules another one.
        manager.handler.postDelayed({ manager.loadInterstitial() }, UnityAdsManager.INTERSTITIAL_LOAD_RETRY_DELAY_MS)
    }
}
