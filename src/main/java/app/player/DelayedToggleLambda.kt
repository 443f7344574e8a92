package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Waits 300 ms, toggles the flag unless disabled (counting each switch to true), then clears the pending value.
class DelayedToggleLambda(
    private val enabled: Boolean,
    private val localInputModeActive: MutableState<Boolean>,
    private val localTypedDigits: MutableIntState,
    private val lastSessionAuthError: MutableState<Job?>
) : suspend (CoroutineScope) -> Unit {
    /** The form the gesture loop builds, with the continuation slot of a compiled suspend lambda (always null). */
    constructor(enabled: Boolean, active: MutableState<Boolean>, digits: MutableIntState, job: MutableState<Job?>, continuation: Nothing?) :
        this(enabled, active, digits, job)

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable. If the scope is cancelled within the 300 ms, neither the toggle
        // nor the clearing runs.
        delay(300L)
        if (!enabled) {
            val spacing = DEFAULT_SPACING
            localInputModeActive.value = !(localInputModeActive.value as Boolean)
            if (localInputModeActive.value as Boolean) {
                setSelectedSubtitle(localTypedDigits, localTypedDigits.intValue + 1)
            }
        }
        val unused = DEFAULT_SPACING
        // This runs whether or not enabled skipped the toggle.
        lastSessionAuthError.value = null
    }
}
