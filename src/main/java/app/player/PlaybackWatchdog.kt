/*
 * Polls the VLC player every 2 seconds while a stream should be playing and counts how long the
 * reported position has stayed the same. After 12 seconds without movement, it shows the overlay,
 * waits a growing back-off and calls playStream to reload the same URL from the stalled position.
 * No more restarts are made once five retries have been counted. The loop never ends on its own,
 * so it stops only when its coroutine is cancelled.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.util.TimeUtils
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

class PlaybackWatchdog(
    private val session: PlayerSession,
    private val player: MediaPlayer,
    private val error: MutableState<Boolean>,
    private val playing: MutableState<Boolean>,
    private val streamUrl: MutableState<String>,
    private val retryAttempts: MutableIntState,
    private val panelVisible: MutableState<Boolean>,
    private val vlc: LibVLC,
    private val quality: MutableState<String>,
    private val position: MutableLongState,
    private val duration: MutableLongState,
    private val streamSignature: MutableState<String?>,
) {
    /**
     * The fields hold the position seen at the last poll and the accumulated stall time, and run()
     * resets both each time it starts.
     */
    private var lastPositionMs = -1L
    private var stalledMs = 0L

    // Restarts the stream when the playback position has not moved for 12 seconds.
    suspend fun run() {
        lastPositionMs = -1L
        stalledMs = 0L
        while (true) {
            kotlinx.coroutines.delay(2_000)
            // Offline sessions, errors, paused playback or a blank URL do not count as stalls. In
            // that state the counter is reset and only the position is tracked.
            if (!session.offline && !error.value && playing.value && !streamUrl.value.isBlank()) {
                val currentPositionMs = TimeUtils.normalizeMs(player.time)
                stalledMs =
                    if (player.isPlaying && currentPositionMs == lastPositionMs) {
                        stalledMs + 2_000
                    } else {
                        0
                    }
                if (stalledMs >= 12_000) {
                    // With five retries used, the counter is not reset and keeps rising, so each
                    // later poll lands here and only updates the position.
                    if (retryAttempts.intValue >= 5) {
                        lastPositionMs = currentPositionMs
                    } else {
                        retryAttempts.intValue += 1
                        setOverlayVisible(
                            panelVisible,
                            true,
                        )
                        // Attempts 1 to 4 wait 1500, 3000, 4500 and 6000 ms; a fifth attempt would
                        // reach 7500, which is capped at 7000.
                        val delayMs = (1_500L * retryAttempts.intValue).coerceAtMost(7_000L)
                        lastPositionMs = currentPositionMs
                        kotlinx.coroutines.delay(delayMs)
                        // The resume point is the position from when the stall was detected,
                        // before the back-off wait.
                        val resumeMs = lastPositionMs
                        // The conditions are checked again because the URL, playing state or
                        // offline mode may have changed during the wait.
                        if (!streamUrl.value.isBlank() && playing.value && !session.offline) {
                            playStream(
                                vlc,
                                player,
                                streamUrl,
                                quality,
                                position,
                                panelVisible,
                                duration,
                                streamSignature,
                                streamUrl.value,
                                resumeMs,
                                true,
                            )
                        }
                        stalledMs = 0
                    }
                } else {
                    lastPositionMs = currentPositionMs
                }
            } else {
                lastPositionMs = player.time
                stalledMs = 0
            }
        }
    }
}
