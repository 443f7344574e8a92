package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ControlsAutoHide(
    private val uiBusy: Boolean,
    private val overlayVisible: MutableState<Boolean>,
    private val controlsLocked: MutableState<Boolean>,
    private val resizeMenuOpen: MutableState<Boolean>,
    private val playing: MutableState<Boolean>,
    private val seeking: MutableState<Boolean>,
    private val scrubbing: MutableState<Boolean>,
) {

    suspend fun run() {
        // Skipped when the controls are already hidden, are locked, or the UI is busy.
        if (!overlayVisible.value || controlsLocked.value || uiBusy) {
            return
        }
        delay(5_000)
        // After 5 s, the controls hide only if playback is stopped and no resize menu, seek or
        // scrub is active.
        if (!resizeMenuOpen.value && !playing.value && !seeking.value && !scrubbing.value) {
            overlayVisible.value = false
        }
    }
}
