package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 300 ms, toggles the flag unless disabled (counting each switch to true), then clears the pending value.
class DelayedToggleLambda(
    private val enabled: Boolean,
    private val localInputModeActive: H.c0_2,
    private val localTypedDigits: H.g0_2,
    private val lastSessionAuthError: H.c0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable. If the scope is cancelled within the 300 ms, neither the toggle
        // nor the clearing runs.
        delay(300L)
        if (!enabled) {
            val spacing = DEFAULT_SPACING
            localInputModeActive.value = !(localInputModeActive.value as Boolean)
            if (localInputModeActive.value as Boolean) {
                setSelectedSubtitle(localTypedDigits, localTypedDigits.g() + 1)
            }
        }
        val unused = DEFAULT_SPACING
        // This runs whether or not enabled skipped the toggle.
        lastSessionAuthError.value = null
    }
}
