/*
 * Runs one of four player actions chosen by kind, reading the untyped target, state and arg fields
 * as whatever that kind needs. Kind 0 builds and attaches a video layout. Kind 1 applies a scale
 * type. Kind 2 opens a series or a movie. Kind 3 starts a history deletion in a coroutine.
 */
package app.player

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Movie
import com.garlerex.app.data.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

// Shared callback; kind selects which of the player-related actions runs.
class PlayerCallback(
    val target: Any?,
    val state: Any?,
    val arg: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Maps the scope to target and keeps state and arg in their own slots, so kind 3 finds each
     * value where it expects it.
     */
    constructor(scope: CoroutineScope, arg: String, state: MutableState<*>) : this(scope, state, arg, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as Context
                return VLCVideoLayout(context).apply {
                    // The layout is stored in state and attached to the player before the flag in
                    // arg becomes true. Anything watching that flag therefore sees a layout that
                    // is already attached.
                    setBackgroundColor(Color.BLACK)
                    (this@PlayerCallback.state as MutableState<VLCVideoLayout?>).value = this
                    (this@PlayerCallback.target as MediaPlayer).attachViews(this, null, true, false)
                    (this@PlayerCallback.arg as MutableState<Boolean>).value = true
                }
            }
            1 -> {
                val idx = (this@PlayerCallback.arg as MutableIntState).intValue
                // The int state picks a pair from the list, and its second value is the scale
                // type. An index outside the list throws.
                val rSelected = (this@PlayerCallback.state as List<Pair<*, *>>)[idx].second as MediaPlayer.ScaleType
                (this@PlayerCallback.target as MediaPlayer).videoScale = rSelected
                return Unit
            }
            2 -> {
                val item = p1 as Movie
                // A non-null series takes precedence, and the clicked movie is only passed on when
                // there is no series.
                val series = this@PlayerCallback.target as Series?
                if (series != null) {
                    (this@PlayerCallback.state as Function1<Series, Unit>).invoke(series)
                } else {
                    (this@PlayerCallback.arg as Function1<Movie, Unit>).invoke(item)
                }
                return Unit
            }
            else -> {
                val index = p1 as Long
                val scope = this@PlayerCallback.target as CoroutineScope
                // The deletion runs in a new coroutine, so invoke returns Unit at once, without
                // waiting for the deletion to finish.
                scope.launch {
                    HistoryDeleteAction(
                        this@PlayerCallback.arg as String,
                        index,
                        this@PlayerCallback.state as MutableState<List<Movie>>,
                    ).invoke()
                }
                return Unit
            }
        }
    }
}
