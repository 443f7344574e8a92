/*
 * Toggles the current movie in the profile's watchlist, then reloads the list. Each call's failure
 * is caught separately, so the reload runs even after a failed toggle, and a failed reload leaves
 * the state unchanged.
 */
package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.Movie
import com.garlerex.app.data.ToggleRequest
import kotlinx.coroutines.CoroutineScope

class WatchlistToggleCoroutine(
    private val profileId: String,
    private val movieState: MutableState<Movie?>,
    private val watchlistState: MutableState<List<Movie>>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // A null movie throws here, and runCatching catches it, so the toggle is skipped.
            Api.service.toggleWatchlist(ToggleRequest(profileId, movieState.value!!.id))
        }
        runCatching { Api.service.watchlist(profileId).movies }
            .onSuccess { watchlistState.value = it }
    }
}
