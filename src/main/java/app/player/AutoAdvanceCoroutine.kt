/*
 * Cycles a shared index through the item list every two seconds while auto-advance is on.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class AutoAdvanceCoroutine(
    private val autoAdvance: Boolean,
    private val items: List<Any>,
    private val indexState: MutableIntState
) {
    suspend operator fun invoke() {
        if (!autoAdvance || items.size <= 1) return
        while (true) {
            delay(2000)
            // Wraps with modulo, so with three items index 2 returns to 0.
            indexState.intValue = (indexState.intValue + 1) % items.size
            if (items.size <= 1) return
        }
    }
}
