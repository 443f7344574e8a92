package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Movie

// Stores the received value into the state; the kind decides which value type is expected.
class StateUpdater(state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * The cast allows writing any value, so the kind must match the state's real type.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke(value: Any?) {
        // A value of the wrong type throws ClassCastException before the state changes. Kinds 1
        // and 2 both expect a String, and 3 or any other kind expects a Movie or null.
        when (kind) {
            0 -> state.value = value as List<*>
            1 -> state.value = value as String
            2 -> state.value = value as String
            3 -> state.value = value as Movie?
            else -> state.value = value as Movie?
        }
    }
}
