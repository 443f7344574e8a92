package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import com.garlerex.app.data.SeriesSeason

internal class SeriesListContent(
    private val series: Series,
    private val onRetry: () -> Unit,
    private val showDetails: Boolean,
    private val details: SeriesDetails,
    private val expanded: MutableState<Boolean>,
    private val selectedEpisode: MutableState<Int>,
    private val seasonState: MutableState<SeriesSeason?>,
    private val episodeContext: EpisodeListContext,
    private val onEpisodeClick: (Episode) -> Unit,
    private val onEpisodeAction: (Episode) -> Unit
) : LazyListScope.() -> Unit {
    /**
     * Rows are added in a fixed order: the series header, the series item, the seasons block, the
     * episode header, then one row per episode.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(
            content = AttachListener(
                3,
                series,
                onRetry
            )
        )
        lazyColumn.item(
            content = SeriesItemContent(series, 0)
        )
        lazyColumn.item(
            content = SeriesSeasonsContent(
                showDetails,
                details,
                expanded
            )
        )
        lazyColumn.item(
            content = AttachListener(
                4,
                selectedEpisode,
                seasonState
            )
        )
        // With no season selected, the list is empty and no episode rows are added.
        val episodes = seasonState.value?.episodes ?: emptyList()
        val size = episodes.size
        val contentType = ListGetLambda(
            11,
            episodes
        )
        // With key = null, rows are identified by position. Reordering episodes therefore keeps
        // state attached to positions, not to episodes.
        lazyColumn.items(
            count = size,
            key = null,
            contentType = contentType,
            itemContent = ContentItemContent(
                episodes,
                episodeContext,
                onEpisodeClick,
                onEpisodeAction
            )
        )
    }
}
