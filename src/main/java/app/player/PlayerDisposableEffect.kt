/*
 * Prepares a VLC media player when a Compose DisposableEffect starts. It first installs an event
 * listener that feeds player events into the many UI state holders, then plays the first stream,
 * or shows an error when there are none. It also keeps the screen on. Cleanup goes to the returned
 * PlayerDisposable, which gets the player, LibVLC, the activity and the finished flag.
 */
package app.player

import android.app.Activity
import android.view.WindowManager
import com.garlerex.app.data.Stream
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function1 over DisposableEffectScope so an instance can be passed straight in as a
 * DisposableEffect block.
 */
class PlayerDisposableEffect(
    private val mediaPlayer: MediaPlayer,
    private val streams: List<Stream>,
    private val activity: Activity?,
    private val controller: PlayerController,
    private val scope: CoroutineScope,
    private val controlsVisible: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val positionState: MutableIntState,
    private val durationState: MutableIntState,
    private val playingState: MutableState<Boolean>,
    private val bufferingState: MutableState<Boolean>,
    private val progressState: MutableIntState,
    private val volumeLevel: MutableLongState,
    private val brightnessLevel: MutableFloatState,
    private val overlayVisible: MutableState<Boolean>,
    private val speedLevel: MutableFloatState,
    private val fullscreenState: MutableState<Boolean>,
    private val subtitleState: MutableState<Boolean>,
    private val audioState: MutableState<Boolean>,
    private val qualityState: MutableState<Boolean>,
    private val libVlc: LibVLC,
    private val seekState: MutableLongState,
    private val indexState: MutableIntState,
    private val finishedState: MutableState<Boolean>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        // The listener is set before playback starts, so events from the first stream already
        // reach the state holders.
        mediaPlayer.setEventListener(
            VlcEventListener(
                activity, mediaPlayer, controller, scope, controlsVisible,
                errorMessage, positionState, durationState, playingState,
                bufferingState, progressState, volumeLevel, brightnessLevel,
                overlayVisible, speedLevel, fullscreenState, subtitleState,
                audioState, qualityState, libVlc, seekState
            )
        )
        if (streams.isNotEmpty()) {
            // Resets the selection so the index points at the stream that is about to play, the
            // first one.
            indexState.intValue = 0
            playStream(
                libVlc, mediaPlayer, qualityState, fullscreenState,
                volumeLevel, controlsVisible, seekState, errorMessage,
                streams[0].watch_url, 0L, true
            )
        } else {
            // An empty stream list hides the controls and leaves only the error text.
            setOverlayVisible(controlsVisible, false)
            errorMessage.value = "No streaming source available."
        }

        // Skipped when there is no activity or window.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Compose runs this result when the effect leaves composition or its keys change.
        return PlayerDisposable(mediaPlayer, effect, libVlc, activity, finishedState)
    }
}
