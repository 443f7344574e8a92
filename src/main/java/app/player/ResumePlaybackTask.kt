/*
 * Waits for a delay that grows with attempts. If the same tab is still current and enabled, it
 * then restarts playback through playStream as a resume from position.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

suspend fun resumePlaybackTask(
    tabName: String,
    position: Long,
    attempts: MutableIntState,
    currentTab: MutableState<String?>,
    enabled: MutableState<Boolean>,
    libVLC: LibVLC?,
    mediaPlayer: MediaPlayer?,
    controlsVisible: MutableState<Boolean>,
    lastPosition: MutableLongState,
    playbackStarted: MutableState<Boolean>,
    elapsed: MutableLongState,
    errorShown: MutableState<Boolean>
) {
    // Backoff is 1500 ms per attempt, capped at 7000. For example, 3 attempts wait 4500 ms, and 5
    // attempts hit the cap.
    delay(minOf(attempts.intValue * 1500L, 7000L))
    // Abandons the resume if the tab changed or playback was disabled during the wait.
    if (currentTab.value != tabName || !enabled.value) return

    playStream(
        libVLC = libVLC,
        mediaPlayer = mediaPlayer,
        currentTab = currentTab,
        controlsVisible = controlsVisible,
        lastPosition = lastPosition,
        playbackStarted = playbackStarted,
        elapsed = elapsed,
        errorShown = errorShown,
        tabName = tabName,
        resumePosition = position,
        isResume = true
    )
}
