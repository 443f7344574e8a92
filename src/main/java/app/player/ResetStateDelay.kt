/*
 * After 1.4 s, it hides the indicator and clears its label, but only when the retry count is above
 * zero.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetStateDelay(
    private val retryCount: MutableIntState,
    private val visible: MutableState<Boolean>,
    private val label: MutableState<String?>,
) {
    suspend fun run() {
        if (retryCount.intValue <= 0) {
            return
        }
        delay(1_400)
        visible.value = false
        label.value = null
    }
}
