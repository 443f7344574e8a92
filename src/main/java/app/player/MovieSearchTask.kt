package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.Movie
import kotlinx.coroutines.CancellationException

// Searches for the trimmed query; any failure leaves an empty result list.
class MovieSearchTask(
    val loading: MutableState<Boolean>,
    val query: MutableState<String>,
    val results: MutableState<List<Movie>>
) {
    suspend fun search() {
        loading.value = true
        // Every exception from the call other than cancellation becomes an empty list, so loading
        // is still cleared afterwards.
        val r = runCatching { Api.service.search(query.value.trim()).movies }.onFailure { if (it is CancellationException) throw it }.getOrElse {
            emptyList<Movie>()
        }
        results.value = r
        loading.value = false
    }
}
