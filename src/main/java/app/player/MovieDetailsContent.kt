package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ads.AdConfig
import com.garlerex.app.data.Movie
import com.garlerex.app.data.MovieDetails

/**
 * Always adds exactly three items, in order: the loading header, the movie details, then the
 * actions.
 */
fun LazyListScope.movieDetailsContent(
        movie: MovieDetails,
        loadingContent: () -> Unit,
        isWatchListed: Boolean,
        adConfig: AdConfig,
        watchListState: MutableState<Boolean>,
        downloadState: MutableState<Boolean>,
        onPlayClick: (String) -> Unit,
        onToggleList: () -> Unit,
        isDownloaded: Boolean,
        onDownload: (String) -> Unit,
        onRelatedClick: (Movie) -> Unit,
        relatedState: MutableState<List<Movie>>
) {
    item { DetailsListItemContent(variant = 0, movie, loadingContent) }
    item { MovieDetailsItem(movie, isWatchListed, adConfig, watchListState, downloadState) }
    // The details item and the actions item receive the same downloadState instance.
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
