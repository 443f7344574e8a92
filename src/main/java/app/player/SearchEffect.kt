/*
 * Runs one movie search for the trimmed current query and writes the outcome into caller-owned
 * Compose state.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.garlerex.app.data.Api
import com.garlerex.app.data.ApiService
import com.garlerex.app.data.Movie

suspend fun SearchEffect(
    query: MutableState<String>,
    results: MutableState<List<Movie>>,
    isLoading: MutableState<Boolean>
) {
    // Any failure of the request other than cancellation yields an empty result list
    val movies = runCatching {
        val service: ApiService = Api.service
        service.search(query.value.trim()).movies
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
    // Reached only when not cancelled; results are set before isLoading is cleared.
    results.value = movies
    isLoading.value = false
}
