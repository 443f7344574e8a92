/*
 * Deletes one movie from history through the API and drops it from the shown list only when the
 * call reports success.
 */
package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.HistoryDeleteRequest
import com.garlerex.app.data.Movie

class HistoryDeleteAction(
  private val historyKey: String,
  private val movieId: Long,
  private val historyState: MutableState<List<Movie>>,
) {
  suspend operator fun invoke() {
    // Thrown errors become a failure result, which counts as false.
    val result = runCatching { Api.service.historyDelete(HistoryDeleteRequest(historyKey, movieId)).success }
    if (result.getOrDefault(false)) {
      historyState.value = historyState.value.filter { it.id != movieId }
    }
  }
}
