/*
 * Builds a series details page inside a lazy list as an ordered run of items: a header, optional
 * seasons and episodes sections, an optional ad banner, horizontal rows, and four trailing home
 * sections. Seasons, episodes, cast and related are added only when their lists are non-empty, and
 * the banner only when showBanner is true. The featured row and the four trailing sections are
 * always added, so item order shifts only through the optional entries.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.Movie
import com.garlerex.app.data.Series

fun LazyListScope.seriesDetailsContent(
        seasons: List<Any>,
        episodes: List<Any>,
        showBanner: Boolean,
        cast: List<Any>,
        related: List<Any>,
        title: String,
        subtitle: String,
        onPlayClick: () -> Unit,
        badgeText: String,
        onWatch: (Any?) -> Unit,
        onFavorite: () -> Unit,
        rating: Int,
        showSeasonsAction: () -> Unit,
        onSeasonClick: (Any?) -> Unit,
        selectedEpisode: androidx.compose.runtime.MutableIntState,
        onEpisodeClick: (Any?) -> Unit,
        onRelatedClick: (Any?) -> Unit,
        banner: UnityAdsManager,
        featured: List<Any>,
        onCastClick: (Any?) -> Unit,
        similar: List<Any>,
        showSimilarAction: () -> Unit,
        recommended: List<Any>,
        showRecommendedAction: () -> Unit,
        trending: List<Any>,
        showTrendingAction: () -> Unit,
        newReleases: List<Any>,
        showNewReleasesAction: () -> Unit
) {
    item { WelcomeHeaderItem(title, subtitle, onPlayClick, badgeText, onWatch, onFavorite, rating)(this) }
    if (seasons.isNotEmpty())
            // This overload takes the see-all action first, then the list and the click handler.
            item { HomeSectionsItemContent(showSeasonsAction, seasons, onSeasonClick)(this) }
    if (episodes.isNotEmpty())
            // Episodes arrive as List<Any>; an unchecked cast to pairs isn't verified when it is
            // made, so a wrong element type surfaces only when SeriesListItem reads an element.
            item { @Suppress("UNCHECKED_CAST") SeriesListItem(episodes as List<Pair<Movie?, Series?>>, selectedEpisode, onEpisodeClick, onRelatedClick) }
    if (showBanner) item { AdBanner(banner) }
    // Always shown, even when the list is empty.
    item { RowItemContent(0, featured, onRelatedClick) }
    if (cast.isNotEmpty()) item { RowItemContent(1, cast, onCastClick) }
    if (related.isNotEmpty()) item { RowItemContent(2, related, onEpisodeClick) }
    // The trailing sections use another overload, taking the list, click handler, see-all action
    // and an index, and they are added even when their lists are empty.
    item { HomeSectionsItemContent(similar, onRelatedClick, showSimilarAction, 3)(this) }
    item { HomeSectionsItemContent(recommended, onEpisodeClick, showRecommendedAction, 4)(this) }
    item { HomeSectionsItemContent(trending, onRelatedClick, showTrendingAction, 0)(this) }
    item { HomeSectionsItemContent(newReleases, onRelatedClick, showNewReleasesAction, 1)(this) }
}
