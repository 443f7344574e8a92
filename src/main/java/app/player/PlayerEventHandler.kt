package app.player

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

/**
 * One player event turned into the player's state, run on the UI thread (VlcEventListener posts it).
 * Opening and buffering show the spinner. Playing clears it and any error, seeks to the position the stream was
 * started from (a quality switch or a retry), gives the new media the audio track chosen before the switch, the
 * rate and the mute, and counts a new track list. TimeChanged keeps the last position. An error retries the same
 * stream from that position with growing waits (resumePlaybackTask), at most [MAX_RETRIES] times and never for an
 * offline file, then shows the message that carries the Retry button.
 */
class PlayerEventHandler(
    private val event: MediaPlayer.Event,
    private val mediaPlayer: MediaPlayer,
    private val session: PlayerSession,
    private val scope: CoroutineScope,
    private val bufferingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val retryCount: MutableIntState,
    private val resetCount: MutableIntState,
    private val audioTrackPending: MutableState<Boolean>,
    private val audioTrackName: MutableState<String?>,
    private val preferredAudioTrackId: MutableIntState,
    private val pendingSeekTime: MutableLongState,
    private val playbackRate: MutableFloatState,
    private val muteState: MutableState<Boolean>,
    private val volumeState: MutableFloatState,
    private val wasPlayingState: MutableState<Boolean>,
    private val hasStartedState: MutableState<Boolean>,
    private val lastPositionState: MutableState<Long>,
    private val overlayState: MutableState<String?>,
    private val libVlc: LibVLC,
    private val positionTracker: MutableLongState,
) : Runnable {
    override fun run() {
        when (event.type) {
            MediaPlayer.Event.Opening -> bufferingState.value = true
            MediaPlayer.Event.Buffering -> bufferingState.value = event.buffering < 100f
            MediaPlayer.Event.Playing -> {
                bufferingState.value = false
                errorMessageState.value = null
                hasStartedState.value = true
                if (pendingSeekTime.longValue > 0L) mediaPlayer.time = pendingSeekTime.longValue
                pendingSeekTime.longValue = 0L
                if (audioTrackPending.value) {
                    // Ids can differ between the streams of one title; the name is matched first.
                    val sameName = mediaPlayer.audioTracks?.firstOrNull { it.name == audioTrackName.value }
                    mediaPlayer.setAudioTrack(sameName?.id ?: preferredAudioTrackId.intValue)
                    audioTrackPending.value = false
                }
                if (mediaPlayer.rate != playbackRate.floatValue) mediaPlayer.rate = playbackRate.floatValue
                // Muted stays muted on the new media; unmuting later restores the level kept in volumeState.
                if (muteState.value) mediaPlayer.setVolume(0)
                resetCount.intValue++
            }
            MediaPlayer.Event.TimeChanged -> lastPositionState.value = event.timeChanged
            MediaPlayer.Event.EndReached -> {
                bufferingState.value = false
                wasPlayingState.value = false
            }
            MediaPlayer.Event.EncounteredError -> {
                val url = overlayState.value.orEmpty()
                if (session.isOffline || url.isBlank() || retryCount.intValue >= MAX_RETRIES) {
                    bufferingState.value = false
                    errorMessageState.value = "This video could not be played."
                } else {
                    retryCount.intValue++
                    bufferingState.value = true
                    scope.launch {
                        resumePlaybackTask(
                            url, lastPositionState.value, retryCount, overlayState, wasPlayingState, libVlc, mediaPlayer,
                            wasPlayingState, pendingSeekTime, bufferingState, positionTracker, errorMessageState.cast(),
                        )
                    }
                }
            }
        }
    }

    companion object {
        /** Retries after an error, the same number the watchdog allows for stalls. */
        const val MAX_RETRIES = 5
    }
}
