/*
 * Turns a click into one of two actions fixed by the constructor used. For loaded details it opens
 * the player, and for a slug string it records the slug, sets the flag state and launches a
 * category load. Both constructors fill the same untyped fields, and invoke casts them back
 * according to kind.
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.Movie
import com.garlerex.app.data.MovieDetails
import com.garlerex.app.data.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 0 opens the player for loaded details; kind 1 starts loading the details of a slug. */
class DetailsClickHandler : (Any?) -> Unit {
    val kind: Int
    /**
     * Holds a CoroutineScope for kind 1 and the ad manager for kind 0. The context field likewise
     * holds a MutableState for kind 1 and an Activity for kind 0.
     */
    val scope: Any
    val detailsState: MutableState<*>
    val rateVisible: MutableState<*>
    val slugState: MutableState<*>
    val context: Any

    constructor(
        scope: CoroutineScope,
        detailsState: MutableState<*>,
        rateVisible: MutableState<*>,
        slugState: MutableState<*>,
        context: MutableState<*>
    ) {
        kind = 1
        this.scope = scope
        this.detailsState = detailsState
        this.rateVisible = rateVisible
        this.slugState = slugState
        this.context = context
    }

    constructor(
        detailsState: MutableState<*>,
        rateVisible: MutableState<*>,
        slugState: MutableState<*>,
        adManager: UnityAdsManager,
        activity: Activity
    ) {
        kind = 0
        this.scope = adManager
        this.context = activity
        this.detailsState = detailsState
        this.rateVisible = rateVisible
        this.slugState = slugState
    }

    /**
     * The argument's type must match kind, MovieDetails for 0 and String for 1, or the cast
     * throws.
     */
    override fun invoke(movie: Any?) {
        when (kind) {
            0 -> {
                val details = movie as MovieDetails
                openPlayer(scope as UnityAdsManager, context as Activity, detailsState, rateVisible, slugState, details.title, details.streams)
            }
            else -> {
                val slug = movie as String
                // Both states are written before the load is launched, so they already hold the
                // slug and true when the loader starts.
                @Suppress("UNCHECKED_CAST")
                (detailsState as MutableState<Any?>).value = slug
                @Suppress("UNCHECKED_CAST")
                (rateVisible as MutableState<Any?>).value = true
                // The loader runs inside the launched coroutine and receives that coroutine's own
                // scope.
                @Suppress("UNCHECKED_CAST")
                val loader = CategoryLoader(slug, slugState as MutableState<List<Movie>>, context as MutableState<List<Series>>, rateVisible as MutableState<Boolean>)
                (scope as CoroutineScope).launch { loader.load(this) }
            }
        }
    }
}
