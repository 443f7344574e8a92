/*
 * Fills a lazy column with a series page. Four fixed items come first: a header with the retry
 * callback, the series item, the seasons section bound to the expanded state, and a second details
 * item bound to episode selection and the current season. One row follows for each episode of the
 * selected season. Each row is built by ContentItemContent from the whole episode list and its
 * index, and the click and action callbacks are passed through unchanged.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.garlerex.app.data.Episode
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import com.garlerex.app.data.SeriesSeason

internal class SeriesListContent(
    private val series: Series,
    private val onRetry: () -> Unit,
    private val showDetails: Boolean,
    private val details: SeriesDetails?,
    private val expanded: MutableState<Long?>,
    private val selectedEpisode: MutableState<Boolean>,
    private val seasonState: MutableState<SeriesSeason?>,
    private val episodeContext: CoroutineScope,
    private val onEpisodeClick: (Any?) -> Unit,
    private val onEpisodeAction: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            DetailsListItemContent(
                3,
                series,
                onRetry
            )(this)
        }
        lazyColumn.item { SeriesItemContent(series, 0) }
        lazyColumn.item {
            SeriesSeasonsContent(
                showDetails,
                details,
                expanded
            )(this)
        }
        lazyColumn.item {
            DetailsListItemContent(
                4,
                selectedEpisode,
                seasonState
            )(this)
        }
        // The season is read when this builder runs. With no season selected the list is empty, so
        // zero episode rows are emitted while the four fixed items still appear.
        val episodes = seasonState.value?.episodes ?: emptyList()
        val size = episodes.size
        // Content types are computed per index by ListGetLambda over the same list that the rows
        // use.
        val contentType = ListGetLambda(
            11,
            episodes
        )
        // With a null key, the lazy list keys rows by position, so remembered row state follows
        // the index rather than the episode when the list changes.
        lazyColumn.items(
            count = size,
            key = null,
            contentType = contentType,
            itemContent = { index ->
                ContentItemContent(
                    episodes,
                    episodeContext,
                    onEpisodeClick,
                    onEpisodeAction
                )(this, index)
            }
        )
    }
}
