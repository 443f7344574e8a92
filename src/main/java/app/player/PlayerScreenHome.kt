/*
 * Draws the home feed and the browse, search, category, sports and notification screens built from
 * it. HomeContent pairs the featured movies and series into one hero list, keeps the carousel
 * page, and hands every list and callback to seriesDetailsContent. The row, section and card
 * composables cast untyped items to Movie, Series, SportsEvent or Category, so each caller must
 * pass lists of the matching type. Taps go through action objects remembered per item and
 * callback, so the same handler object is reused across recompositions until the item or callback
 * changes. With JvmMultifileClass, these top-level functions join the JVM class PlayerScreenKt
 * alongside every file that carries the same two annotations.
 */
@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.unity.UnityAdsManager
import app.image.ImageBackdrop
import coil.compose.AsyncImage
import com.garlerex.app.data.Category
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.Series
import com.garlerex.app.data.SportsChannel
import com.garlerex.app.data.SportsEvent

/**
 * Tab 0, the home feed: header with search and the notification bell, the hero carousel of featured movies and
 * series, the Top 10, sports and series rows, and the sections Browse, Movies, Web Series, 18+ and Anime.
 */
@Composable
fun HomeContent(
    appName: String,
    logoUrl: String,
    autoplay: Boolean,
    showBanner: Boolean,
    ads: UnityAdsManager,
    query: String,
    onQueryChange: (String) -> Unit,
    featuredMovies: List<Movie>,
    movies: List<Movie>,
    adultMovies: List<Movie>,
    animeMovies: List<Movie>,
    sportsEvents: List<SportsEvent>,
    onEventClick: (Any?) -> Unit,
    history: List<Movie>,
    seriesList: List<Series>,
    watchlist: List<Movie>,
    featuredSeries: List<Series>,
    categories: List<Category>,
    channels: List<SportsChannel>,
    unreadCount: Int,
    onNotifications: () -> Unit,
    onMovieClick: (Any?) -> Unit,
    onSeriesClick: (Series) -> Unit,
    onSearch: () -> Any?,
    onCategoryClick: (Any?) -> Unit,
    onMovies: () -> Unit,
    onSeries: () -> Unit,
    onCategories: () -> Unit,
    onAdult: () -> Unit,
    onAnime: () -> Unit,
) {
    // The carousel's current page, starting at 0. The auto-advance coroutine and
    // seriesDetailsContent both receive this state, so both work from the same value.
    val page = remember { mutableIntStateOf(0) }
    // The list is rebuilt only when either featured list changes. Each pair holds exactly one
    // non-null side: movies come first, then series. For example, 3 movies and 2 series give 5
    // entries, with the series at indexes 3 and 4.
    val hero = remember(featuredMovies, featuredSeries) {
        featuredMovies.map { Pair<Movie?, Series?>(it, null) } + featuredSeries.map { Pair<Movie?, Series?>(null, it) }
    }
    // The effect is cancelled and relaunched whenever autoplay or the hero list changes, so the
    // coroutine never runs with a stale list or flag.
    LaunchedEffect(autoplay, hero) { AutoAdvanceCoroutine(autoplay, hero, page).invoke() }
    // Adapts the typed series callback to the untyped one the rows use. The cast throws unless the
    // item passed is a Series. The adapter is remembered on onSeriesClick, so its identity holds
    // across recompositions.
    val openSeries: (Any?) -> Unit = remember(onSeriesClick) { { onSeriesClick(it as Series) } }
    LazyColumn(Modifier.fillMaxSize().background(BackgroundColor), contentPadding = PaddingValues(bottom = 16.dp)) {
        // Arguments are positional, so their order must match seriesDetailsContent's parameters.
        // The query lambda casts its argument to String, and the search lambda discards onSearch's
        // result.
        seriesDetailsContent(
            categories, hero, showBanner, sportsEvents, seriesList, logoUrl, appName, onNotifications, query,
            { onQueryChange(it as String) }, { onSearch() }, unreadCount, onCategories, onCategoryClick, page, openSeries,
            onMovieClick, ads, movies, onEventClick, movies, onMovies, seriesList, onSeries, adultMovies, onAdult,
            animeMovies, onAnime,
        )
    }
}

/** A titled horizontal row: 0 the numbered Top 10 movies, 1 the sports events, 2 the numbered series. */
@Composable
fun RowItemContent(variant: Int, items: List<Any?>, onClick: (Any?) -> Unit) {
    // Any variant other than 0 or 1 falls through to the series title.
    val title = when (variant) {
        0 -> "Top 10 Movies"
        1 -> "Sports & Live"
        else -> "Popular Web Series"
    }
    Text(title, Modifier.padding(start = 20.dp, top = 16.dp, bottom = 8.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
    // The sports variant draws every item in a plain Column, with no lazy loading and no cap, and
    // each item must be a SportsEvent.
    if (variant == 1) {
        Column(Modifier.padding(horizontal = 12.dp)) {
            items.forEach { EventCard(it as SportsEvent, onClick) }
        }
    } else {
        LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The movie and series rows show at most the first 10 items: 25 items show 10, and 3
            // items show 3. LazyListContent2 receives 4 for the movie row and 5 for the series
            // row.
            LazyListContent2(items.take(10), onClick, if (variant == 0) 4 else 5).invoke(this)
        }
    }
}

/** A section header with its action ("See all"). */
@Composable
fun SectionHeader(title: String, actionLabel: String, onAction: () -> Unit) {
    // The title takes all the remaining width, which pushes the action button to the end of the
    // row.
    Row(
        Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 18.sp)
        TextButton(onClick = onAction) { Text(actionLabel, color = AccentColor, fontSize = 13.sp) }
    }
}

/** A movie section: the header with "See all" (when given) over a row of movie cards. */
@Composable
fun SeriesList(title: String, items: List<*>, onSelect: (Any?) -> Unit, onSeeAll: (() -> Unit)? = null) {
    // Despite its name, this casts every item to Movie. Without onSeeAll, only a plain title is
    // drawn and there is no button. An empty list shows "Nothing here yet" instead of a row.
    if (onSeeAll != null) SectionHeader(title, "See all", onSeeAll) else SectionTitle(title)
    if (items.isEmpty()) {
        EmptyStateLabel("Nothing here yet")
    } else {
        LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(items) { MovieCard(it as Movie, onSelect) }
        }
    }
}

/** A web-series section: the header with "See all" (when given) over a row of series posters. */
@Composable
fun SeriesSection(title: String, items: List<*>, onSelect: (Any?) -> Unit, onSeeAll: (() -> Unit)? = null) {
    // The same header and empty-state rules as SeriesList, but every item must be a Series.
    if (onSeeAll != null) SectionHeader(title, "See all", onSeeAll) else SectionTitle(title)
    if (items.isEmpty()) {
        EmptyStateLabel("Nothing here yet")
    } else {
        LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(items) {
                val series = it as Series
                // The tap action is remembered per series and callback, so scrolling and
                // recomposition reuse it.
                PosterCard(series.poster_url, series.title, remember(series, onSelect) { SeriesAction(onSelect, series, 0) })
            }
        }
    }
}

/**
 * A bare section title, with the same padding and style as RowItemContent's title, used when a
 * section has no "See all".
 */
@Composable
private fun SectionTitle(title: String) {
    Text(title, Modifier.padding(start = 20.dp, top = 16.dp, bottom = 8.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
}

/**
 * A fixed card 118 dp wide with a cropped 118×168 dp image. The optional badge sits at the Box's
 * default top-start corner, over the image, on a 60% black surface. The title is cut to one line
 * with an ellipsis, and the whole column takes the tap.
 */
@Composable
private fun PosterCard(url: String?, title: String, onClick: () -> Unit, badge: (@Composable () -> Unit)? = null) {
    Column(Modifier.width(118.dp).clickable(onClick = onClick)) {
        Box {
            AsyncImage(
                url, title,
                Modifier.size(118.dp, 168.dp).clip(RoundedCornerShape(10.dp)).background(CardColor),
                contentScale = ContentScale.Crop,
            )
            if (badge != null) {
                Surface(Modifier.padding(6.dp), shape = RoundedCornerShape(6.dp), color = Color.Black.copy(alpha = 0.6f)) { badge() }
            }
        }
        Text(title, Modifier.padding(top = 6.dp), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A movie poster card with its rating badge; a tap hands the movie to [onClick]. */
@Composable
fun MovieCard(movie: Movie, onClick: (Any?) -> Unit) {
    // The tap action uses selector 0 here, while the hero slide uses 1 for the same movie. The
    // badge is drawn by ContentLambda with selector 2.
    PosterCard(movie.poster_url, movie.title, remember(movie, onClick) { MovieActionLambda(onClick, movie, 0) }) {
        ContentLambda(movie, 2).invoke()
    }
}

/**
 * Shows the index plus one, so index 0 reads "1" and index 9 reads "10".
 */
@Composable
private fun RankNumber(index: Int) {
    Text(
        (index + 1).toString(),
        Modifier.padding(end = 4.dp),
        color = AccentColor,
        fontSize = 40.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** A movie card with its rank ([index] counted from 0). */
@Composable
fun showMovieCard(movie: Movie, onClick: (Any?) -> Unit, index: Int) {
    // Bottom alignment lines the large number up with the foot of the card rather than its top.
    Row(verticalAlignment = Alignment.Bottom) {
        RankNumber(index)
        MovieCard(movie, onClick)
    }
}

/** A series card with its rank ([index] counted from 0). */
@Composable
fun SeriesCard(series: Series, onClick: (Any?) -> Unit, index: Int) {
    Row(verticalAlignment = Alignment.Bottom) {
        RankNumber(index)
        PosterCard(series.poster_url, series.title, remember(series, onClick) { SeriesAction(onClick, series, 0) })
    }
}

/** One slide of the hero carousel: backdrop, title, and the page dots. */
@Composable
fun HeroMovieItem(movie: Movie, onClick: (Any?) -> Unit, page: Int, count: Int) {
    // The whole 220 dp slide is clickable, with action selector 1.
    Box(
        Modifier.fillMaxWidth().height(220.dp).padding(horizontal = 16.dp).clip(RoundedCornerShape(16.dp))
            .clickable(onClick = remember(movie, onClick) { MovieActionLambda(onClick, movie, 1) }),
    ) {
        // Falls back to the poster when the movie has no backdrop.
        ImageBackdrop(movie.backdrop_url ?: movie.poster_url, movie.title, Modifier.fillMaxSize(), ContentScale.Crop)
        // The gradient darkens toward the bottom, to 85% black, under the white title.
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f)))))
        Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
            Surface(shape = RoundedCornerShape(6.dp), color = AccentColor, content = { WatchHistorySlots.FeaturedLabel() })
            Text(movie.title, Modifier.padding(top = 6.dp), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                // Draws one dot per slide. The dot matching page is 16 dp wide and uses the accent
                // colour; the rest are 6 dp and half-transparent white. With count 5 and page 2,
                // the third dot is the long one. If page is not below count, no dot is
                // highlighted.
                repeat(count) { i ->
                    Box(Modifier.size(if (i == page) 16.dp else 6.dp, 6.dp).clip(RoundedCornerShape(3.dp))
                        .background(if (i == page) AccentColor else Color.White.copy(alpha = 0.5f)))
                }
            }
        }
    }
}

/** The compact search field of the home header. */
@Composable
fun ActionButton(query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, compact: Boolean = true) {
    // Only gives SearchBar a rounded surface background; compact is on by default.
    Box(Modifier.clip(RoundedCornerShape(12.dp)).background(SurfaceColor)) {
        SearchBar(compact, query, onQueryChange, onSearch)
    }
}

/** A sports event row (poster, title, sport and league, status). */
@Composable
fun EventCard(event: SportsEvent, onClick: (Any?) -> Unit) {
    // The plain event row uses selector 0 for its tap, while HighlightEventCard uses 1.
    Surface(
        Modifier.fillMaxWidth().padding(vertical = 4.dp)
            .clickable(onClick = remember(event, onClick) { SportsEventClickAction(onClick, event, 0) }),
        shape = RoundedCornerShape(14.dp),
        color = CardColor,
    ) { ContentLambda(event, 1).invoke() }
}

/** A sports event card with its status badge (live, highlights or the start time). */
@Composable
fun HighlightEventCard(event: SportsEvent, onClick: (Any?) -> Unit) {
    // A null status becomes empty, which counts as neither live nor highlights and is labelled
    // "UPCOMING". Matching ignores case, so "LIVE" is live, and "finished" is grouped with
    // "highlights".
    val status = event.match_status.orEmpty()
    val live = status.equals("live", ignoreCase = true)
    val highlights = status.equals("highlights", ignoreCase = true) || status.equals("finished", ignoreCase = true)
    Surface(
        Modifier.fillMaxWidth().padding(vertical = 4.dp)
            .clickable(onClick = remember(event, onClick) { SportsEventClickAction(onClick, event, 1) }),
        shape = RoundedCornerShape(14.dp),
        color = CardColor,
    ) {
        // The label is the raw status in upper case: for example, "Finished" shows as "FINISHED".
        SportsEventCard(event, live, highlights, status.ifBlank { "Upcoming" }.uppercase()).invoke()
    }
}

/** A vertical section of sports events. */
@Composable
fun EventSection(events: List<*>, onClick: (Any?) -> Unit) {
    // Uses the highlight cards with status badges, unlike the sports row on the home feed.
    Column(Modifier.padding(horizontal = 12.dp)) {
        events.forEach { HighlightEventCard(it as SportsEvent, onClick) }
    }
}

/** Tab 1: the sports events, then the live channels in rows of four, each with its empty state. */
@Composable
fun EventChannelList(events: List<*>, channels: List<*>, onEventClick: (Any?) -> Unit, onChannelClick: (Any?) -> Any?) {
    // The two headers are always shown. Below each, the list shows either its empty state or its
    // content.
    LazyColumn(Modifier.fillMaxSize().background(BackgroundColor), contentPadding = PaddingValues(bottom = 16.dp)) {
        item(content = { SportsScreenLambdas.sportsSectionHeader(null) })
        if (events.isEmpty()) {
            item(content = { SportsScreenLambdas.noSportsEventsState(null) })
        } else {
            item { EventSection(events, onEventClick) }
        }
        item(content = { SportsScreenLambdas.liveSportsChannelsHeader(null) })
        if (channels.isEmpty()) {
            item(content = { SportsScreenLambdas.noLiveChannelsState(null) })
        } else {
            // Splits the channels into rows of four: for example, 10 channels give rows of 4, 4
            // and 2, which makes 3 lazy items.
            val rows = channels.chunked(4)
            items(rows.size) { index ->
                Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
                    // The channel callback's result is dropped so it fits the Unit-returning
                    // callback. Each row is drawn from the chunk list by its index.
                    SeasonAndChannelLambda(rows, { it: Any? -> onChannelClick(it); Unit }, 1).invoke(this@items, index)
                }
            }
        }
    }
}

/** One live channel tile; a tap hands the channel to [onClick]. */
@Composable
fun ChannelCard(channel: SportsChannel, onClick: (Any?) -> Unit, modifier: Modifier) {
    // The caller's modifier is applied before clickable. The tap goes through DispatchAction with
    // selector 3.
    Surface(
        modifier.clickable(onClick = remember(channel, onClick) { DispatchAction(3, onClick, channel) }),
        shape = RoundedCornerShape(12.dp),
        color = CardColor,
    ) { ContentLambda(channel, 6).invoke() }
}

/** An icon, a title and a message, centred. */
@Composable
fun EmptyState(icon: ImageVector, title: String, message: String) {
    // This overload fills the width itself. The icon is 48 dp, and both texts are centred.
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(48.dp), MutedTextColor)
        Spacer(Modifier.height(12.dp))
        Text(title, fontWeight = FontWeight.Bold, fontSize = 16.sp, textAlign = TextAlign.Center)
        Text(message, Modifier.padding(top = 6.dp), color = MutedTextColor, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

/** A title and a message, centred, without an icon. */
@Composable
fun EmptyState(modifier: Modifier, title: String, message: String) {
    // This overload takes the caller's modifier and adds only the 32 dp padding.
    Column(modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, fontWeight = FontWeight.Bold, fontSize = 16.sp, textAlign = TextAlign.Center)
        Text(message, Modifier.padding(top = 6.dp), color = MutedTextColor, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

/**
 * The empty-list label used by the sections: TextComposable with selector 1 on a rounded surface.
 */
@Composable
fun EmptyStateLabel(text: String) {
    Surface(shape = RoundedCornerShape(8.dp), color = SurfaceColor, content = { TextComposable(text, 1)() })
}

/**
 * A small non-clickable chip, drawn by TextComposable with selector 0.
 */
@Composable
fun MetaChip(text: String) {
    Surface(shape = RoundedCornerShape(8.dp), color = SurfaceColor, content = { TextComposable(text, 0)() })
}

/**
 * The same text as MetaChip, in a rounder 20 dp pill that can be tapped.
 */
@Composable
fun CategoryChip(name: String, onClick: () -> Unit) {
    Surface(Modifier.clickable(onClick = onClick), shape = RoundedCornerShape(20.dp), color = SurfaceColor, content = { TextComposable(name, 0)() })
}

/** A screen's title bar with a back button. */
@Composable
private fun ScreenTopBar(title: String, onBack: () -> Unit, action: (@Composable () -> Unit)? = null) {
    // The back button, then a one-line title that takes the spare width.
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) }
        Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 20.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The action is drawn at the end only when one is given.
        action?.invoke()
    }
}

/** A full list of movies ("See all"), with its empty text. */
@Composable
fun MovieListScreen(title: String, movies: List<Movie>, onMovieClick: (Any?) -> Unit, emptyText: String) {
    Column(Modifier.fillMaxSize().background(BackgroundColor)) {
        Text(title, Modifier.padding(20.dp), fontWeight = FontWeight.Bold, fontSize = 22.sp)
        if (movies.isEmpty()) {
            // The empty state repeats the screen title as its heading, with emptyText as the
            // message.
            EmptyState(Modifier.fillMaxWidth(), title, emptyText)
        } else {
            LazyColumn(contentPadding = PaddingValues(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The same fixed-width cards as the home rows, stacked vertically.
                items(movies) { MovieCard(it, onMovieClick) }
            }
        }
    }
}

/** The full list of web series. */
@Composable
fun WebSeriesRow(series: List<*>, onSeriesClick: Function1<*, *>) {
    // An unchecked cast: the callback must accept whatever items the list holds.
    @Suppress("UNCHECKED_CAST")
    val onClick = onSeriesClick as (Any?) -> Unit
    // Selector 2 makes LazyListContent2 draw the series list. The Top 10 rows use 4 or 5 and
    // notifications use 1.
    LazyColumn(
        Modifier.fillMaxSize().background(BackgroundColor),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
        content = LazyListContent2(series, onClick, 2),
    )
}

/** The categories list; a tap hands the category's slug to [onSelect]. */
@Composable
fun CategoryList(categories: List<*>, onBack: () -> Unit, onSelect: (Any?) -> Unit) {
    Column(Modifier.fillMaxSize().background(BackgroundColor)) {
        ScreenTopBar("Categories", onBack)
        LazyColumn(contentPadding = PaddingValues(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(categories) {
                // Every entry must be a Category. Its tap action is remembered per category and
                // callback.
                val category = it as Category
                Surface(
                    Modifier.fillMaxWidth().clickable(onClick = remember(category, onSelect) { CategoryClickAction(onSelect, category, 0) }),
                    shape = RoundedCornerShape(12.dp),
                    color = CardColor,
                ) { CardContentLambda(category, 0).invoke(this@items) }
            }
        }
    }
}

/** One category's page: its movies and its series. */
@Composable
fun BrowseScreen(
    title: String,
    movies: List<*>,
    series: List<*>,
    onSeriesClick: Function1<*, *>,
    loading: Boolean,
    onBack: () -> Unit,
    onMovieClick: (Any?) -> Unit,
) {
    // The same unchecked cast of the series callback as WebSeriesRow.
    @Suppress("UNCHECKED_CAST")
    val openSeries = onSeriesClick as (Any?) -> Unit
    Column(Modifier.fillMaxSize().background(BackgroundColor)) {
        ScreenTopBar(title, onBack)
        // While loading, only the spinner shows, even if some lists already hold items.
        if (loading) {
            Box(Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentColor)
            }
        } else if (movies.isEmpty() && series.isEmpty()) {
            EmptyState(Modifier.fillMaxWidth(), title, "Nothing in this category yet.")
        } else {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = LazyListBuilder(movies, series, onMovieClick, openSeries),
            )
        }
    }
}

/** The search screen: the search header, then a loading row, "No movies found", or the results. */
@Composable
fun SearchResults(
    query: String,
    results: List<*>,
    loading: Boolean,
    onQueryChange: (Any?) -> Unit,
    onSearch: () -> Unit,
    onMovieClick: (Any?) -> Unit,
) {
    // The results are cast to movies without a check, and the query callback is adapted to the
    // typed lambda.
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        Modifier.fillMaxSize().background(BackgroundColor),
        contentPadding = PaddingValues(20.dp),
        content = LazyColumnContent(loading, query, results as List<Movie>, { onQueryChange(it) }, onSearch, onMovieClick),
    )
}

/** The notifications list with its unread count and refresh; a tap hands the notification to [onOpen]. */
@Composable
fun NotificationsScreen(
    notifications: List<*>,
    unreadCount: Int,
    loading: Boolean,
    onBack: () -> Unit,
    onRefresh: () -> Any?,
    onOpen: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(BackgroundColor)) {
        ScreenTopBar("Notifications", onBack) {
            // The refresh callback's result is discarded.
            IconButton(onClick = { onRefresh() }) { Icon(Icons.Filled.Refresh, "Refresh", tint = Color.White) }
        }
        // Shows the raw count, so zero reads "0 unread".
        Text("$unreadCount unread", Modifier.padding(start = 20.dp, bottom = 8.dp), color = SecondaryTextColor, fontSize = 12.sp)
        // Unlike BrowseScreen, the spinner sits above the list and the list is still drawn while
        // loading.
        if (loading) {
            Box(Modifier.fillMaxWidth().padding(20.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentColor)
            }
        }
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = LazyListContent2(notifications, onOpen, 1),
        )
    }
}

/** One notification; unread ones are marked. */
@Composable
fun NotificationRow(notification: NotificationItem, onClick: () -> Unit) {
    Surface(Modifier.fillMaxWidth().clickable(onClick = onClick), shape = RoundedCornerShape(12.dp), color = CardColor) {
        // Only an is_read value of 0 marks a row as unread; any other value counts as read.
        Column { NotificationItemCard(notification, notification.is_read == 0) }
    }
}

/** A [ContentSection] drawn as a movie section. */
@Composable
fun ContentSectionRow(section: app.model.ContentSection) =
    SeriesList(section.title, section.items, section.onItemClick, section.onSeeAll)
