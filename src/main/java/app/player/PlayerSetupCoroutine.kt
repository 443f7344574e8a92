/*
 * Connects the player's touch handling to Compose pointer input by holding every piece of shared
 * player UI state and the VLC MediaPlayer. When run inside a pointer input block, it builds a
 * PlayerGestureLoop from that state and hands it to awaitEachGesture. Gestures then read and write
 * the same MutableState objects the player UI observes.
 */
package app.player

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class PlayerSetupCoroutine(
    private val context: Context,
    private val activity: Activity,
    private val coroutineScope: CoroutineScope,
    private val brightness: MutableFloatState,
    private val showBrightnessIndicator: MutableState<Boolean>,
    private val showVolumeIndicator: MutableState<Boolean>,
    private val showSeekIndicator: MutableState<Boolean>,
    private val volume: MutableFloatState,
    private val showControls: MutableState<Boolean>,
    private val seekDelta: MutableFloatState,
    private val isDragging: MutableState<Boolean>,
    private val isLocked: MutableState<Boolean>,
    private val doubleTapSide: MutableIntState,
    private val lastTapTime: MutableLongState,
    private val player: MediaPlayer,
    private val seekSeconds: MutableIntState,
    private val gestureMode: MutableIntState,
    private val playbackSpeed: MutableFloatState,
    private val isLive: Boolean,
    private val maxVolume: MutableIntState,
) {
    /**
     * Each call builds a new PlayerGestureLoop, passing null as its final argument.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        val gestureLoop = PlayerGestureLoop(
            context, activity, coroutineScope, brightness, showBrightnessIndicator, showVolumeIndicator,
            showSeekIndicator, volume, showControls, seekDelta, isDragging, isLocked, doubleTapSide, lastTapTime,
            player, seekSeconds, gestureMode, playbackSpeed, isLive, maxVolume, null,
        )
        // awaitEachGesture runs the loop once per gesture and waits for all pointers to lift
        // before starting the next one. It only returns when the pointer input coroutine is
        // cancelled.
        scope.awaitEachGesture(gestureLoop)
    }
}
