/*
 * Loads one movie's details through the shared API service and writes them into detailsState, so
 * composables observing that state update when the request finishes.
 */
package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.Movie
import com.garlerex.app.data.MovieDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class FetchMovieDetailsCoroutine(
    private val movie: Movie,
    private val detailsState: MutableState<MovieDetails?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * runCatching also catches CancellationException, so it is rethrown here to let the launching
     * coroutine cancel normally instead of clearing the state.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any failure other than cancellation stores null. That replaces any details already
        // held.
        detailsState.value = runCatching { Api.service.movie(movie.id).movie }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
}
