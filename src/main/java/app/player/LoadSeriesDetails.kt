package app.player

import com.garlerex.app.data.Api
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import androidx.compose.runtime.MutableState

suspend fun loadSeriesDetails(
        series: Series,
        detailsState: MutableState<SeriesDetails?>,
        loadingState: MutableState<Boolean>
) {
    // A failed request stores null details, and the loading flag is always cleared.
    val loaded = runCatching { Api.service.seriesDetail(series.id).series }.getOrNull()
    detailsState.value = loaded
    loadingState.value = false
}
