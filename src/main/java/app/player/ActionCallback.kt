/*
 * Implements a no-argument callback whose action is chosen by the integer kind, with target, state
 * and extra cast to whatever that kind expects. Kind 0 publishes a PlayerSession, kind 1 steps a
 * selected index after a drag, kind 2 leaves fullscreen or runs a fallback, kind 3 toggles a saved
 * event id and persists the set, and any other kind launches a FetchTask. If the stored values do
 * not match the kind, invoke fails with a ClassCastException.
 */
package app.player

import android.app.Activity
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.garlerex.app.data.EpisodeDetails
import com.garlerex.app.data.SportsEvent
import com.garlerex.app.data.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ActionCallback : Function0<Unit> {
    private val kind: Int
    private val target: Any?
    private val state: MutableState<*>
    private val extra: Any?

    constructor(target: Any?, state: MutableState<*>, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.state = state
        this.extra = extra
    }

    /**
     * This constructor fills the same fields as the first one; only the order of state and extra
     * differs.
     */
    constructor(target: Any?, extra: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (state as MutableState<Any?>).value =
                    PlayerSession((target as EpisodeDetails).title, extra as List<Stream>, false)
            }
            1 -> {
                val drag = target as Ref.FloatRef
                // A swipe past the threshold moves to the previous or next entry, wrapping around
                if (abs(drag.element) > 45f) {
                    val list = extra as List<*>
                    if (list.size > 1) {
                        val selected = state as MutableIntState
                        // With 4 entries at index 0, a drag of -60 gives (0+1)%4=1, the next
                        // entry. A drag of +60 gives (0+3)%4=3, the previous entry with
                        // wrap-around; adding size-1 keeps the sum non-negative before the modulo.
                        selected.intValue =
                            (selected.intValue + (if (drag.element < 0f) 1 else list.size - 1)) % list.size
                    }
                }
            }
            2 -> {
                if (isFullscreen(state)) {
                    setFullscreenMode(extra as Activity, state, false)
                } else {
                    (target as Function0<*>).invoke()
                }
            }
            3 -> {
                // This branch requires state to hold a non-null SportsEvent, because the id is
                // read with a non-null assertion.
                val event = state.value as SportsEvent?
                val id = event!!.id.toString()
                val savedIds = extra as MutableState<Set<String>>
                val updated = if (savedIds.value.contains(id)) {
                    savedIds.value - id
                } else {
                    savedIds.value + id
                }
                // The in-memory set is replaced before the write; apply stores the copy under
                // "saved_ids" asynchronously.
                savedIds.value = updated
                (target as SharedPreferences).edit().putStringSet("saved_ids", updated.toSet()).apply()
            }
            else -> {
                (target as CoroutineScope).launch(block = FetchTask(extra as String, state))
            }
        }
    }
}
