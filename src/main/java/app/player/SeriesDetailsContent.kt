package app.player

import androidx.compose.foundation.lazy.LazyListScope
import app.ads.AdConfig

/**
 * Item order here is the on-screen order of the series page; the header always comes first.
 */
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
        onWatch: (Any) -> Unit,
        onFavorite: () -> Unit,
        rating: Int,
        showSeasonsAction: () -> Unit,
        onSeasonClick: (Any) -> Unit,
        selectedEpisode: H.g0_2,
        onEpisodeClick: (Any) -> Unit,
        onRelatedClick: (Any) -> Unit,
        banner: AdConfig,
        featured: List<Any>,
        onCastClick: (Any) -> Unit,
        similar: List<Any>,
        showSimilarAction: () -> Unit,
        recommended: List<Any>,
        showRecommendedAction: () -> Unit,
        trending: List<Any>,
        showTrendingAction: () -> Unit,
        newReleases: List<Any>,
        showNewReleasesAction: () -> Unit
) {
    item { WelcomeHeaderItem(title, subtitle, onPlayClick, badgeText, onWatch, onFavorite, rating) }
    if (seasons.isNotEmpty())
            item { HomeSectionsItemContent(showSeasonsAction, seasons, onSeasonClick) }
    // Seasons, episodes, cast and related rows are left out entirely when their lists are empty.
    if (episodes.isNotEmpty())
            item { EpisodesPagerItem(episodes, selectedEpisode, onEpisodeClick, onRelatedClick) }
    if (showBanner) item { BannerItem(banner, variant = 1) }
    // Always shown, even when the list is empty.
    item { RowItemContent(variant = 0, featured, onRelatedClick) }
    if (cast.isNotEmpty()) item { RowItemContent(variant = 1, cast, onCastClick) }
    if (related.isNotEmpty()) item { RowItemContent(variant = 2, related, onEpisodeClick) }
    // These four sections are always added, even when their lists are empty.
    item { HomeSectionsItemContent(variant = 3, similar, onRelatedClick, showSimilarAction) }
    item { HomeSectionsItemContent(variant = 4, recommended, onEpisodeClick, showRecommendedAction) }
    item { HomeSectionsItemContent(variant = 0, trending, onRelatedClick, showTrendingAction) }
    item { HomeSectionsItemContent(variant = 1, newReleases, onRelatedClick, showNewReleasesAction) }
}
