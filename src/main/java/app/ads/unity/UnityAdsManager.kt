/*
 * Holds the Unity Ads settings and the state flags that the listener classes share, and drives the
 * interstitial flow. The order is applyConfig, then initialize, whose success triggers
 * loadInterstitial, then show calls that each consume a loaded ad and reload after it closes. Each
 * show entry point calls onComplete at once when no ad can be shown. Watch/download ads also
 * respect a ten-minute cooldown stored in SharedPreferences.
 */
package app.ads.unity

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class UnityAdsManager(
    private val context: Context,
) {
    var sdkReady = false
    var sdkInitializing = false
    var adLoading = false
    var adLoaded = false
    var onShowComplete: (() -> Unit)? = null
    var onShowStart: (() -> Unit)? = null
    var showInProgress = false
    /**
     * Runs the load and initialization retries that the listeners post, on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var placementId = ""
    var gameId = ""
    private val prefs: SharedPreferences =
        context.getSharedPreferences("garlerex_watch_download_ad_cooldown", Context.MODE_PRIVATE)
    private val watchDownloadAdCooldownMs = 600_000L
    var enabled = false
    var bannerEnabled = false
    var interstitialEnabled = false
    var consentGiven = false
    var watchDownloadEnabled = false
    var debugLogging = false
    var paused = false
    var rewardGranted = false
    var adInterval = 10L
    var bannerPlacementId = ""

    // The callers read the flags above under these names too.
    val isInitialized get() = sdkReady
    val adsEnabled get() = enabled
    val isAuthorized get() = enabled
    val bannerReady get() = bannerEnabled
    val showBanner get() = bannerEnabled
    val isPlaybackAllowed get() = bannerEnabled
    // Minutes of watched time between mid-roll interstitials.
    val pollIntervalMs get() = adInterval

    companion object {
        const val INTERSTITIAL_LOAD_RETRY_DELAY_MS = 20_000L
        private const val KEY_WATCH_DOWNLOAD_AD_LAST_SHOWN_AT = "last_watch_download_ad_shown_at"
    }

    // Takes the ad settings from the app config map; a flag is on only for "1".
    fun applyConfig(config: Map<String, String>) {
        enabled = config["ads_enabled"] == "1"
        bannerEnabled = config["banner_enabled"] == "1"
        interstitialEnabled = config["interstitial_enabled"] == "1"
        watchDownloadEnabled = config["watch_download_enabled"] == "1"
        gameId = config["unity_game_id"].orEmpty()
        placementId = config["interstitial_placement_id"].orEmpty()
        bannerPlacementId = config["banner_placement_id"].orEmpty()
        // A missing or non-numeric ad_interval keeps the current value, which is 10 by default.
        adInterval = config["ad_interval"]?.toLongOrNull() ?: adInterval
    }

    fun isReadyToShow(): Boolean = enabled && interstitialEnabled && sdkReady

    fun initialize(activity: Activity) {
        // Returning early while disabled, already ready or already initializing means that retries
        // and repeated calls start at most one initialization.
        if (!enabled || sdkReady || sdkInitializing) return
        sdkInitializing = true
        Log.d("GarleRexUnityAds", "Initializing direct Unity Ads SDK; gameId=$gameId testMode=false")
        UnityAds.initialize(
            context.applicationContext,
            gameId,
            false,
            SdkInitListener(this, activity),
        )
    }

    // True while the last watch/download ad was shown less than the cooldown ago.
    fun isWatchDownloadCooldownActive(): Boolean {
        val lastShownAt = prefs.getLong(KEY_WATCH_DOWNLOAD_AD_LAST_SHOWN_AT, 0L)
        val elapsed = System.currentTimeMillis() - lastShownAt
        // A stored 0 means never shown. For example, shown at 1,000,000 and now 1,300,000 gives an
        // elapsed time of 300,000, which is inside 0 until 600,000, so the cooldown is active; at
        // 1,600,000 it is off. A negative elapsed time, from a clock set back, also counts as off.
        return lastShownAt > 0L && elapsed in 0 until watchDownloadAdCooldownMs
    }

    @Suppress("WeakerAccess")
    fun loadInterstitial() {
        // Loads only after initialization, with both flags on and a placement set, and never while
        // a load is running or an ad is already held.
        if (!sdkReady || !enabled || !interstitialEnabled || placementId.isBlank() || adLoading || adLoaded) return
        adLoading = true
        Log.d("GarleRexUnityAds", "Loading interstitial placement=$placementId")
        UnityAds.load(placementId, InterstitialLoadListener(this))
    }

    fun showInterstitial(
        activity: Activity,
        onComplete: () -> Unit,
    ) {
        if (!isReadyToShow()) {
            onComplete()
            return
        }
        showInterstitialAd(activity, onComplete)
    }

    fun showWatchDownloadAd(
        activity: Activity,
        onComplete: () -> Unit,
    ) {
        if (!watchDownloadEnabled || !isReadyToShow() || isWatchDownloadCooldownActive()) {
            onComplete()
            return
        }
        // The timestamp is written only when the ad actually starts, so a failed show does not
        // start the cooldown.
        showInterstitialAd(activity, onComplete, onStart = ::markWatchDownloadAdDisplayed)
    }

    fun showInterstitialAd(
        activity: Activity,
        onComplete: () -> Unit,
        onStart: (() -> Unit)? = null,
    ) {
        // When nothing is ready, it attempts a load for next time and lets the caller continue at
        // once.
        if (!sdkReady || !enabled || !interstitialEnabled || showInProgress || !adLoaded) {
            loadInterstitial()
            onComplete()
            return
        }
        this.onShowComplete = onComplete
        this.onShowStart = onStart
        showInProgress = true
        // One loaded ad serves one show, so the flag drops here and the show listener loads the
        // next ad.
        adLoaded = false
        UnityAds.show(
            activity,
            placementId,
            UnityAdsShowOptions(),
            InterstitialShowListener(this),
        )
    }

    private fun markWatchDownloadAdDisplayed() {
        prefs.edit().putLong(KEY_WATCH_DOWNLOAD_AD_LAST_SHOWN_AT, System.currentTimeMillis()).apply()
    }
}
