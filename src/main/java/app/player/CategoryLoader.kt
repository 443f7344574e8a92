package app.player

import com.garlerex.app.data.Api
import com.garlerex.app.data.Movie
import com.garlerex.app.data.MoviesResponse
import com.garlerex.app.data.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState

/**
 * Loads one category's movies and series into the given states and clears the loading flag when
 * done.
 */
class CategoryLoader(
    private val category: String,
    private val movies: MutableState<List<Movie>>,
    private val series: MutableState<List<Series>>,
    private val loading: MutableState<Boolean>
) {
    suspend fun load(scope: CoroutineScope) {
        // Any failure of the request other than cancellation becomes null, so both lists fall back to
        // empty rather than keeping earlier items.
        val response: MoviesResponse? = runCatching { Api.service.category(category) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        movies.value = response?.movies ?: emptyList()
        series.value = response?.series ?: emptyList()
        // Cleared whether or not the request succeeded.
        loading.value = false
    }
}
