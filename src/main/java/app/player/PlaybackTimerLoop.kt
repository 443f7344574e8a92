/*
 * Polls the player every 300 ms until the coroutine is cancelled, copying its time, length and
 * playing flag into Compose state and adding wall-clock time to watched while it plays. Unless the
 * session is offline, once watched reaches the configured minutes it pauses playback for an
 * interstitial and resumes afterwards. errorShown marks an ad in progress.
 */
package app.player

import android.app.Activity
import android.os.SystemClock
import app.ads.unity.UnityAdsManager
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.videolan.libvlc.MediaPlayer

internal suspend fun CoroutineScope.playbackTimerLoop(
    mediaPlayer: MediaPlayer,
    settings: PlayerSession,
    unityAds: UnityAdsManager,
    activity: Activity?,
    lastFrame: MutableLongState,
    elapsed: MutableLongState,
    duration: MutableLongState,
    overlayVisible: MutableState<Boolean>,
    playbackPolicy: MutableLongState,
    playerState: MutableState<Boolean>,
    errorShown: MutableState<Boolean>,
    watched: MutableLongState
) {
    lastFrame.longValue = SystemClock.elapsedRealtime()
    delay(300L)
    while (true) {
        val now = SystemClock.elapsedRealtime()
        // This is the wall time since the previous tick, clamped so that a backward clock step
        // never subtracts from watched.
        val delta = (now - lastFrame.longValue).coerceAtLeast(0L)
        lastFrame.longValue = now

        elapsed.longValue = mediaPlayer.time.coerceAtLeast(0L)
        // At this point duration still holds the previous tick's time, so the overlay hides once
        // playback advances, for example from 5000 to 5300 ms.
        if (mediaPlayer.isPlaying && elapsed.longValue > duration.longValue && duration.longValue >= 0L) {
            overlayVisible.value = false
        }
        duration.longValue = elapsed.longValue
        playbackPolicy.longValue = mediaPlayer.length.takeIf { it > 0L } ?: 0L
        playerState.value = mediaPlayer.isPlaying
        if (mediaPlayer.isPlaying && !errorShown.value) {
            watched.longValue += delta
        }
        if (!settings.isOffline) {
            // Pause for an interstitial once enough playback time has accumulated
            val interval = unityAds.pollIntervalMs
            // interval counts minutes, so a value of 5 gives 300000 ms.
            val adThreshold = 60_000L * interval
            if (interval > 0L && watched.longValue >= adThreshold && !errorShown.value && unityAds.isReadyToShow()) {
                // Subtracting instead of zeroing keeps the overshoot, so 301000 leaves 1000 ms
                // toward the next ad.
                watched.longValue -= adThreshold
                errorShown.value = true
                val wasPlaying = mediaPlayer.isPlaying
                mediaPlayer.pause()
                activity?.let {
                    // Resetting lastFrame on dismiss keeps the ad's duration out of the next
                    // delta.
                    val onDismiss = {
                        errorShown.value = false
                        lastFrame.longValue = SystemClock.elapsedRealtime()
                        if (wasPlaying) mediaPlayer.play()
                    }
                    if (unityAds.isReadyToShow()) unityAds.showInterstitialAd(it, onDismiss, null)
                    else onDismiss.invoke()
                } ?: run {
                    errorShown.value = false
                    lastFrame.longValue = SystemClock.elapsedRealtime()
                    if (wasPlaying) mediaPlayer.play()
                }
            }
        }
        delay(300L)
    }
}
