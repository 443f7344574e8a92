/*
 * Ends an interstitial show started by UnityAdsManager.showInterstitialAd. On start it runs the
 * manager's one-shot onShowStart hook. On completion or failure it runs the caller's
 * onShowComplete, resets the show state and loads the next ad, so the caller continues either way.
 */
package app.ads.unity

import android.util.Log
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class InterstitialShowListener(
    private val manager: UnityAdsManager,
) : IUnityAdsShowListener {
    override fun onUnityAdsShowComplete(
        placementId: String,
        state: UnityAds.UnityAdsShowCompletionState,
    ) {
        Log.d("GarleRexUnityAds", "Interstitial closed: $placementId state=$state")
        // The callback is read into a local, and both hooks and showInProgress are cleared before
        // it runs. It therefore fires at most once, and a show requested from inside it is not
        // refused as still in progress.
        val completion = manager.onShowComplete
        manager.onShowComplete = null
        manager.onShowStart = null
        manager.showInProgress = false
        completion?.invoke()
        manager.adLoaded = false
        manager.loadInterstitial()
    }

    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String,
    ) {
        Log.e("GarleRexUnityAds", "Interstitial show FAILED: $placementId $error / $message")
        val completion = manager.onShowComplete
        manager.onShowComplete = null
        manager.onShowStart = null
        manager.showInProgress = false
        completion?.invoke()
        manager.adLoaded = false
        manager.loadInterstitial()
    }

    override fun onUnityAdsShowStart(placementId: String) {
        Log.i("GarleRexUnityAds", "Interstitial shown: $placementId")
        manager.onShowStart?.invoke()
        // It is cleared after the call so that a repeated start event cannot run it twice.
        manager.onShowStart = null
    }

    override fun onUnityAdsShowClick(placementId: String) {}
}
