/*
 * Checks how UnityAdsManager gates ads and times them under Robolectric. Each test applies a
 * string config map, initializes against a real built Activity, and advances the paused main
 * looper with idle so posted callbacks and delayed retries run. The shared counter shows that each
 * show call hands control back, whether an ad ran or was skipped. sdkReady, adLoaded and
 * showInProgress expose the manager's state between steps.
 */
package app.ads.unity

import android.app.Activity
import android.os.Looper
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// Instrumented so that the manager's System.currentTimeMillis follows Robolectric's clock.
@Config(instrumentedPackages = ["app.ads.unity"])
class UnityAdsManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = UnityAdsManager(activity)
    private val config = mapOf(
        "ads_enabled" to "1", "interstitial_enabled" to "1", "watch_download_enabled" to "1",
        "unity_game_id" to "1234", "interstitial_placement_id" to "video",
    )
    private var completed = 0
    /**
     * Counts calls of the completion callback: it runs at once when a show is skipped, and after
     * the looper runs when an ad plays.
     */
    private val done = { completed++; Unit }

    /**
     * Advances the main looper's clock by ms and runs every task due by then. With 0 it only
     * drains tasks already due, which lets the delayed retries below be stepped to just before
     * their deadline and then onto it.
     */
    private fun idle(ms: Long = 0L) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun ready() {
        manager.applyConfig(config)
        manager.initialize(activity)
        // Initialization finishes through posted callbacks, so the ready state holds only after
        // the looper drains.
        idle()
        assertTrue(manager.sdkReady && manager.adLoaded)
    }

    @Test
    fun disabledAdsNeverBlockAndShowNothing() {
        manager.applyConfig(config + ("ads_enabled" to "0"))
        manager.initialize(activity)
        idle()
        manager.showInterstitial(activity, done)
        manager.showWatchDownloadAd(activity, done)
        manager.showInterstitialAd(activity, done, null)
        assertEquals(3, completed)
        assertFalse(manager.sdkReady || manager.showInProgress)
    }

    @Test
    fun interstitialCompletionRunsWhetherOrNotAnAdShows() {
        manager.applyConfig(config)
        // The SDK is not initialized yet, so the completion runs at once and nothing is shown.
        manager.showInterstitial(activity, done)
        assertEquals(1, completed)
        ready()
        manager.showInterstitial(activity, done)
        assertTrue(manager.showInProgress)
        assertEquals(1, completed)
        // The shown ad finishes on the looper. Only then does the completion fire and the
        // in-progress flag clear, and adLoaded is true again afterwards.
        idle()
        assertEquals(2, completed)
        assertFalse(manager.showInProgress)
        assertTrue(manager.adLoaded)
    }

    @Test
    fun watchDownloadAdWaitsTenMinutesAfterOneShows() {
        ready()
        manager.showWatchDownloadAd(activity, done)
        idle()
        assertEquals(1, completed)
        // At 599 s after the first ad, the call is inside the 600 s cooldown and goes straight to
        // its completion. One second later, at 600 s in total, the ad shows again.
        idle(599_000L)
        manager.showWatchDownloadAd(activity, done)
        assertFalse(manager.showInProgress)
        assertEquals(2, completed)
        idle(1_000L)
        manager.showWatchDownloadAd(activity, done)
        assertTrue(manager.showInProgress)
    }

    @Test
    fun failedInitRetriesAfterThirtySeconds() {
        // Without a game id, initialization fails. The retry scheduled 30 s out picks up the
        // restored config, because applyConfig runs before the clock reaches it.
        manager.applyConfig(config - "unity_game_id")
        manager.initialize(activity)
        idle()
        assertFalse(manager.sdkReady)
        manager.applyConfig(config)
        idle(29_999L)
        assertFalse(manager.sdkReady)
        idle(1L)
        assertTrue(manager.sdkReady && manager.adLoaded)
    }

    @Test
    fun failedInterstitialLoadRetriesAfterTwentySeconds() {
        ready()
        // Feeds a no-fill failure straight into the load listener. adLoaded stays false until 20
        // 000 ms have passed, and then the reload succeeds.
        InterstitialLoadListener(manager).onUnityAdsFailedToLoad("video", UnityAds.UnityAdsLoadError.NO_FILL, "No fill")
        idle(19_999L)
        assertFalse(manager.adLoaded)
        idle(1L)
        assertTrue(manager.adLoaded)
    }
}
