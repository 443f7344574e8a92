/*
 * Builds one dropdown entry per stream. Each entry is labelled by StreamQualityRow and wired to a
 * SelectStreamAction for that index. The action receives the player, the LibVLC instance and the
 * playback states, so it applies the choice itself. This composable changes no state directly.
 */
package app.player

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.garlerex.app.data.Stream
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

/** Menu entries for choosing one of the available stream qualities. */
@Composable
fun StreamMenuContent(
    streams: List<Stream>,
    selectedIndexState: MutableIntState,
    mediaPlayer: MediaPlayer,
    audioTrackState: MutableIntState,
    isPlayingState: MutableState<Boolean?>,
    isBufferingState: MutableState<*>,
    errorState: MutableState<*>,
    videoSizeState: MutableState<*>,
    currentPositionState: MutableLongState,
    durationState: MutableLongState,
    libVlc: LibVLC,
    subtitleTrackState: MutableIntState,
    audioTracksState: MutableState<*>,
    subtitleTracksState: MutableState<*>,
    showControlsState: MutableState<*>,
    playbackSpeedState: MutableState<*>,
    aspectRatioState: MutableIntState,
    mediaState: MutableState<*>,
    isOverflowMenuExpandedState: MutableState<Boolean?>
) {
    // Entries follow the order of the streams list, and index i is what both the action and the
    // check mark compare with selectedIndexState.
    streams.forEachIndexed { i, stream ->
        val onClick = remember(
            streams, selectedIndexState, mediaPlayer, audioTrackState, isPlayingState, isBufferingState,
            errorState, videoSizeState, currentPositionState, durationState, libVlc, i
        ) {
            // The action is rebuilt only when one of the remember keys changes; other arguments
            // stay as captured when it was first created.
            SelectStreamAction(
                i, streams, mediaPlayer, selectedIndexState, audioTrackState, isPlayingState, isBufferingState,
                subtitleTrackState, audioTracksState, subtitleTracksState, showControlsState, playbackSpeedState,
                aspectRatioState, libVlc, errorState, videoSizeState, currentPositionState, mediaState,
                durationState, isOverflowMenuExpandedState
            )
        }
        // A click runs the remembered action, and the label recomposes when selectedIndexState
        // changes, which moves the check mark.
        DropdownMenuItem(
            text = { StreamQualityRow(i, stream, selectedIndexState) },
            onClick = onClick
        )
    }
}
