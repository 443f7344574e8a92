/*
 * Waits 650 ms and then resets the retry counter to zero, but only when pendingSeconds is
 * positive; otherwise it returns at once.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedRetryCoroutine(
    private val pendingSeconds: MutableIntState,
    private val retryCounter: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The check runs once, before the delay, so the reset still happens if pendingSeconds
        // drops to zero during the wait.
        if (pendingSeconds.intValue > 0) {
            delay(650)
            retryCounter.intValue = 0
        }
    }
}
