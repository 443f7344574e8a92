/*
 * When the counter is above zero, raises the loading flag, waits 1400 milliseconds, then lowers
 * it; at zero or below the flag is left untouched.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLoadingFlag(
    private val itemCountSource: MutableIntState,
    private val showLoading: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        if (itemCountSource.intValue > 0) {
            showLoading.value = true
            delay(1400)
            showLoading.value = false
        }
    }
}
