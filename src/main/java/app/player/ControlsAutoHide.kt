package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ControlsAutoHide(
    private val paused: Boolean,
    private val overlayVisible: MutableState<Boolean>,
    private val controlsLocked: MutableState<Boolean>,
    private val audioMenuOpen: MutableState<Boolean>,
    private val subtitleMenuOpen: MutableState<Boolean>,
    private val qualityMenuOpen: MutableState<Boolean>,
    private val speedMenuOpen: MutableState<Boolean>,
) {

    suspend fun run() {
        // Skipped when the controls are already hidden, are locked, or playback is paused.
        if (!overlayVisible.value || controlsLocked.value || paused) {
            return
        }
        delay(5_000)
        // After 5 s, the controls hide only if no audio, subtitle, quality or speed menu is open.
        if (!audioMenuOpen.value && !subtitleMenuOpen.value && !qualityMenuOpen.value && !speedMenuOpen.value) {
            overlayVisible.value = false
        }
    }
}
