/*
 * Adds a movie details page to a lazy list as three fixed items in order: a header, a details
 * block with watch-list, ad and download state, and an actions item wiring play, list toggle,
 * download and related callbacks.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.MovieDetails

fun LazyListScope.movieDetailsContent(
        movie: MovieDetails,
        loadingContent: () -> Unit,
        isWatchListed: Boolean,
        adConfig: UnityAdsManager,
        watchListState: MutableState<Boolean>,
        downloadState: MutableState<MovieDetails?>,
        onPlayClick: (Any) -> Unit,
        onToggleList: () -> Unit,
        isDownloaded: Boolean,
        onDownload: (Any) -> Unit,
        onRelatedClick: (Any) -> Unit,
        relatedState: MutableState<Boolean>
) {
    // The helper's result is invoked with the item scope passed in as its argument.
    item { DetailsListItemContent(0, movie, loadingContent)(this) }
    item { MovieDetailsItem(movie, isWatchListed, adConfig, watchListState, downloadState)(this) }
    // downloadState reaches both this item and the details item, so both read the same download
    // state.
    item {
        MovieActionsItem(
                movie,
                onPlayClick,
                onToggleList,
                isDownloaded,
                onDownload,
                onRelatedClick,
                relatedState,
                downloadState
        )
    }
}
