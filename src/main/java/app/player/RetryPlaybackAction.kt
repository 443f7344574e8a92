/*
 * Restarts playback after a failure by calling playStream with the shared player state holders,
 * the current text of errorMessage as a separate argument, and the player's current time converted
 * by toStartPosition, flagged as a resume.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

internal class RetryPlaybackAction(
    private val player: MediaPlayer,
    private val retryCount: MutableIntState,
    private val errorMessage: MutableState<String>,
    private val vlc: LibVLC,
    private val playbackTime: MutableState<String?>,
    private val lastPosition: MutableLongState,
    private val isPlaying: MutableState<Boolean>,
    private val lastPositionLong: MutableLongState,
    private val seekCount: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The retry count is cleared on every call, even when the blank check below stops the
        // replay.
        retryCount.intValue = 0
        // With blank message text nothing is replayed, and the player is left as it is.
        if (errorMessage.value.isBlank()) return
        // errorMessage is passed both as a state holder and as its current text, so playStream
        // gets the value read here even if it later overwrites the state.
        playStream(
            vlc,
            player,
            errorMessage,
            playbackTime,
            lastPosition,
            isPlaying,
            lastPositionLong,
            seekCount,
            errorMessage.value,
            player.getTime().toStartPosition(),
            isResume = true
        )
    }
}
