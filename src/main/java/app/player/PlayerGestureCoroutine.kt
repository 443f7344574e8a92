/*
 * Handles one touch gesture per call of invoke, from the first down until the pointer lifts or its
 * change list comes back empty. Vertical drags past a threshold adjust window brightness on the
 * left half or music-stream volume on the right, always measured from values captured at the down.
 * A gesture without a drag is classed on release as a lock tap, a double-tap seek, or a single tap
 * that launches a delayed job. jobState holds that one pending job and is cancelled before any new
 * action, and lastTapTimeState carries the last tap time from one call to the next.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer
import util.MathUtils
import kotlin.math.abs

// 依首次按下的位置處理垂直滑動（亮度／音量）與單擊、雙擊。
class PlayerGestureCoroutine(
    private val context: Context,
    private val activity: Activity?,
    private val coroutineScope: CoroutineScope,
    private val brightnessState: MutableFloatState,
    private val jobState: MutableState<Job?>,
    private val lockedState: MutableState<Boolean>,
    private val overlayTextState: MutableState<String>,
    private val overlayLevelState: MutableFloatState,
    private val mutedState: MutableState<Boolean>,
    private val volumeLevelState: MutableFloatState,
    private val swipeActiveState: MutableState<Boolean>,
    private val seekActiveState: MutableState<Boolean>,
    private val tapCountState: MutableIntState,
    private val lastTapTimeState: MutableLongState,
    private val player: MediaPlayer,
    private val seekDirectionState: MutableIntState,
    private val seekCountState: MutableIntState,
    private val progressState: MutableFloatState,
    private val gestureEnabled: Boolean,
    private val swipeCountState: MutableIntState
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val pointerInputScope = this
        // requireUnconsumed = false lets a down already consumed by another handler still start
        // this gesture.
        val awaitFirstDown = awaitFirstDown(requireUnconsumed = false)

        val startX = awaitFirstDown.position.x
        val startY = awaitFirstDown.position.y
        // Brightness and volume are read once here, so each move sets an absolute value from the
        // start rather than accumulating per event.
        val startBrightness = brightnessState.floatValue

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        var isDragging = false
        var hasAdjusted = false

        while (true) {
            // Only the first pointer change is followed, and an empty change list ends the gesture
            // like a lift.
            val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull()
            if (change == null || !change.pressed) {
                break
            }

            // 以目前觸點位置計算相對於首次按下處的位移。
            val dx = change.position.x - startX
            val dy = change.position.y - startY
            val absDx = abs(dx)
            val absDy = abs(dy)
            // A move counts as a swipe only once vertical travel passes 20 px and is more than
            // 1.15 times the horizontal travel, so drags that start diagonal or sideways never
            // adjust anything.
            if (!isDragging && (absDy <= 20.0f || absDy <= absDx * 1.15f)) {
                // Skipped moves leave isDragging false, so lifting before the threshold falls
                // through to tap handling; for example, 30 px down with 20 px sideways passes
                // because 30 > 23.
                continue
            }

            // Cancelling here keeps a pending single-tap job from running while a swipe is under
            // way.
            jobState.value?.cancel()
            // When locked, the move is still consumed and marked as dragging, so the release is
            // not treated as a tap.
            if (!lockedState.value) {
                // 垂直滑動：左半邊調亮度，右半邊調音量。
                if (startX < pointerInputScope.size.width / 2.0f) {
                    // Upward movement gives a negative dy and raises brightness; with
                    // startBrightness 0.5 and dy = -260, 0.5 + 0.5 gives 1.0, passed with bounds
                    // 0.05f and 1.0f.
                    val brightness = MathUtils.clampFloat(startBrightness - dy / 520.0f, 0.05f, 1.0f)
                    brightnessState.floatValue = brightness
                    if (activity != null) {
                        val window = activity.window
                        if (window != null) {
                            // Assigning the attributes back to the window is what applies the new
                            // screenBrightness.
                            window.attributes = activity.window?.attributes?.apply { screenBrightness = brightness }
                        }
                    }
                    overlayTextState.value = "brightness"
                    overlayLevelState.floatValue = brightness
                } else {
                    // For example, maxVolume 15, startVolume 5 and dy = -13 give 5 + 0.2 * 15 = 8;
                    // toInt truncates toward zero.
                    val newVolume = MathUtils.clampInt((startVolume + -dy / 65.0f * maxVolume.toFloat()).toInt(), 0, maxVolume)
                    // Flags 0 set the volume without showing the system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
                    mutedState.value = false
                    // The maxVolume check avoids dividing by zero.
                    val volumeLevel = if (maxVolume > 0) newVolume / maxVolume.toFloat() else 0.0f
                    volumeLevelState.floatValue = volumeLevel
                    overlayTextState.value = "volume"
                    overlayLevelState.floatValue = volumeLevel
                }
                swipeActiveState.value = true
                seekActiveState.value = true
                // Each swipe move event increments the counter.
                tapCountState.intValue = tapCountState.intValue + 1
            }
            change.consume()
            isDragging = true
            hasAdjusted = true
        }

        if (!isDragging && !hasAdjusted) {
            val elapsedRealtime = SystemClock.uptimeMillis()
            // 與上次點擊相隔 1～300 毫秒視為雙擊。
            val isDoubleTap = (elapsedRealtime - lastTapTimeState.longValue) in 1L..300L
            if (lockedState.value) {
                jobState.value?.cancel()
                overlayTextState.value = "lock"
                seekActiveState.value = true
                overlayLevelState.floatValue = 0.0f
                tapCountState.intValue++
            } else if (isDoubleTap) {
                jobState.value?.cancel()
                // 雙擊左半邊倒退 10 秒，右半邊快轉 10 秒。
                if (startX < pointerInputScope.size.width / 2.0f) {
                    player.setTime(MathUtils.clampTime(player.time - 10000L))
                    seekDirectionState.intValue = -1
                } else {
                    player.setTime(MathUtils.clampTime(player.time + 10000L))
                    seekDirectionState.intValue = 1
                }
                seekCountState.intValue = seekCountState.intValue + 1
                swipeActiveState.value = true
                // Resetting to 0 makes a third quick tap fall into the single-tap branch.
                lastTapTimeState.longValue = 0L
            } else {
                lastTapTimeState.longValue = elapsedRealtime
                // Stores the pixel x of the tap.
                progressState.floatValue = startX
                jobState.value?.cancel()
                // The job is kept in jobState so the next gesture can cancel it before it runs.
                jobState.value = coroutineScope.launch(
                    block = DelayedToggleLambda(
                        gestureEnabled,
                        swipeActiveState,
                        swipeCountState,
                        jobState,
                        null
                    )
                )
            }
        }
    }
}
