/*
 * Records a movie in the user's history on the server and then refetches the whole history into
 * the shared state; if the refetch fails, the current list is kept.
 */
package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.Movie
import com.garlerex.app.data.MovieDetails
import com.garlerex.app.data.ToggleRequest

suspend fun loadMovieHistory(
        userId: String,
        movie: MovieDetails,
        historyState: MutableState<List<Movie>>
) {
    // The history is reloaded even when adding the entry fails.
    runCatching {
        Api.service.historyAdd(ToggleRequest(userId, movie.id))
    }
    val history = runCatching { Api.service.history(userId).movies }.getOrElse { historyState.value }
    historyState.value = history
}
