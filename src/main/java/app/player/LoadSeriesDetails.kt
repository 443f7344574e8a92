package app.player

import com.garlerex.app.data.Api
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

suspend fun loadSeriesDetails(
        series: Series,
        detailsState: MutableState<SeriesDetails?>,
        loadingState: MutableState<Boolean>
) {
    // A failed request stores null details and clears the loading flag; a cancelled one writes nothing.
    val loaded = runCatching { Api.service.seriesDetail(series.id).series }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    detailsState.value = loaded
    loadingState.value = false
}
