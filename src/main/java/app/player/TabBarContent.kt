/*
 * Composes one of five screens chosen by a tab index, using Compose state holders passed in by the
 * caller and handing them to callback objects that each screen receives. Reading each holder's
 * value inside Show subscribes the composition, so a change to that holder recomposes the current
 * tab with fresh data. Callbacks are built through remember, so a single instance survives
 * recompositions and is rebuilt only when its keys change. Several callbacks get the same holders
 * this class reads, so a write through them shows up on the next recomposition.
 */
package app.player

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ads.unity.UnityAdsManager
import app.privatedownload.PrivateDownload
import com.garlerex.app.data.Category
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import com.garlerex.app.data.SportsChannel
import com.garlerex.app.data.SportsEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Owns none of its state. Every holder comes from the caller, and one holder can feed several
 * tabs: sportsEvents is read on tabs 0, 1 and 2, and savedMovies goes to three handlers.
 */
class TabBarContent(
    private val ads: UnityAdsManager,
    private val activity: Activity,
    private val navigator: CoroutineScope,
    private val appConfig: MutableState<Map<String, String>>,
    private val selectedCategory: MutableState<String>,
    private val featuredMovies: MutableState<List<Movie>>,
    private val trendingMovies: MutableState<List<Movie>>,
    private val newReleases: MutableState<List<Movie>>,
    private val continueWatching: MutableState<List<Movie>>,
    private val sportsEvents: MutableState<List<SportsEvent>>,
    private val savedMovies: MutableState<SportsEvent?>,
    private val moviesByGenre: MutableState<List<Movie>>,
    private val seriesByGenre: MutableState<List<Series>>,
    private val likedMovies: MutableState<List<Movie>>,
    private val watchHistory: MutableState<List<Series>>,
    private val downloads: MutableState<List<Category>>,
    private val recentSearches: MutableState<List<SportsChannel>>,
    private val itemCounter: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val selectedMovie: MutableState<Boolean>,
    private val cacheKey: String,
    private val watchlist: MutableState<List<NotificationItem>>,
    private val favorites: MutableState<Movie?>,
    private val playbackState: MutableState<Series?>,
    private val downloadQueue: MutableState<SeriesDetails?>,
    private val progress: MutableState<Boolean>,
    private val subtitles: MutableState<Boolean>,
    private val selectedAudioTrack: MutableState<Boolean>,
    private val resumePoints: MutableState<List<Movie>>,
    private val filteredGenre: MutableState<String?>,
    private val selectedSortBy: MutableState<Boolean>,
    private val searchTerm: MutableState<List<Movie>>,
    private val searchResults: MutableState<List<Series>>,
    private val movies: MutableState<Boolean>,
    private val series: MutableState<Boolean>,
    private val sports: MutableState<Boolean>,
    private val liveSports: MutableState<Boolean>,
    private val kids: MutableState<Boolean>,
    private val eventChannels: MutableState<List<SportsChannel>>,
    private val favoritesRow: MutableState<String?>,
    private val recommendations: MutableState<PlayerSession?>,
    private val myList: MutableState<List<Movie>>,
    private val followedSports: MutableState<Set<String>>,
    private val historyList: MutableState<List<Movie>>,
    private val savedEvents: MutableState<List<PrivateDownload>>
) {
    @Composable
    fun Show(scope: AnimatedContentScope, tab: Int) {
        // Tabs 0 to 3 are matched exactly, and any other value, negatives included, falls through
        // to the downloads branch. The remember calls sit inside the branches, so leaving a tab
        // forgets its callbacks and returning to it builds new ones.
        when (tab) {
            0 -> {
                // Missing config keys fall back to defaults, so the home screen always receives a
                // name and a logo value.
                val appName = appConfig.value["app_name"] ?: "Streamora"
                val logoUrl = appConfig.value["logo_url"] ?: ""
                // Only the exact string "1" enables autoplay; a missing key, "true" and "0" all
                // give false.
                val heroAutoplay = appConfig.value["featured_autoplay"] == "1"
                // The banner shows only when enabled, showBanner and paused are all true; any
                // single false hides it.
                val showHeroBanner = ads.enabled && ads.showBanner && ads.paused
                val category = selectedCategory.value
                // With no keys, one StateUpdater lives as long as this branch. Kind 2 casts each
                // received value to String and stores it in selectedCategory, so a non-String
                // value throws ClassCastException.
                val onCategorySelected = remember { StateUpdater(selectedCategory, 2) }
                val featured = featuredMovies.value
                val trending = trendingMovies.value
                val releases = newReleases.value
                val watching = continueWatching.value
                val events = sportsEvents.value
                // Rebuilt only when ads or activity is a different instance. The same savedMovies
                // holder is paired with 9 here and with 5 and 7 on tabs 1 and 2.
                val onEventClick = remember(ads, activity) { MovieOpenHandler(ads, activity, savedMovies, 9) }
                val genreMovies = moviesByGenre.value
                val genreSeries = seriesByGenre.value
                val liked = likedMovies.value
                val history = watchHistory.value
                val downloaded = downloads.value
                val searches = recentSearches.value
                // Reading intValue subscribes this branch to the counter, and the same counter is
                // also handed to onRefresh below.
                val count = itemCounter.intValue
                // Keyed only on navigator, so the holders and cacheKey captured at first creation
                // stay in use even if a new TabBarContent arrives with a different cacheKey while
                // navigator is the same instance.
                val onRefresh = remember(navigator) {
                    MovieLoadAction(loadingState, navigator, selectedMovie, cacheKey, watchlist, itemCounter)
                }
                val onMovieClick = remember(ads, activity) { MovieOpenHandler(ads, activity, favorites, 10) }
                val onDetailsClick = remember(navigator, ads, activity) {
                    SeriesOpenHandler(ads, activity, navigator, playbackState, downloadQueue, progress)
                }
                val onSeriesOpen = remember(navigator) {
                    ActionCallbacks(navigator, selectedCategory, subtitles, selectedAudioTrack, resumePoints)
                }
                val onSearch = remember(navigator) {
                    DetailsClickHandler(navigator, filteredGenre, selectedSortBy, searchTerm, searchResults)
                }
                val onMoviesClick = remember { ToggleStateAction(movies, 19) }
                val onSeriesClick = remember { ToggleStateAction(series, 20) }
                val onSportsClick = remember { ToggleStateAction(sports, 16) }
                val onLiveSportsClick = remember { ToggleStateAction(liveSports, 17) }
                val onKidsClick = remember { ToggleStateAction(kids, 18) }
                HomeContent(
                    appName, logoUrl, heroAutoplay, showHeroBanner, ads, category, onCategorySelected,
                    featured, trending, releases, watching, events, onEventClick,
                    genreMovies, genreSeries, liked, history, downloaded, searches, count,
                    onRefresh, onMovieClick, onDetailsClick, onSeriesOpen, onSearch,
                    onMoviesClick, onSeriesClick, onSportsClick, onLiveSportsClick, onKidsClick
                )
            }
            1 -> {
                val events = sportsEvents.value
                val channels = eventChannels.value
                val onEventClick = remember(ads, activity) { MovieOpenHandler(ads, activity, savedMovies, 5) }
                val onChannelClick = remember(ads, activity) {
                    PlaySourceFunction(ads, activity, favoritesRow, recommendations, 0)
                }
                EventChannelList(events, channels, onEventClick, onChannelClick)
            }
            2 -> {
                val saved = myList.value
                val onMovieClick = remember(ads, activity) { MovieOpenHandler(ads, activity, favorites, 6) }
                // Recomputed on every recomposition of tab 2. An event is kept only if its id,
                // turned into a string, is in followedSports; for example id 42 matches only "42",
                // and an empty set leaves no events.
                val followedEvents = sportsEvents.value.filter { event ->
                    followedSports.value.contains(event.id.toString())
                }
                val onEventClick = remember(ads, activity) { MovieOpenHandler(ads, activity, savedMovies, 7) }
                // Passes isLoading as false whatever loadingState holds.
                showMovieSection(
                    "My List", saved, onMovieClick, "Save movies or sports events here to watch later.",
                    events = followedEvents, onEventClick = onEventClick, isLoading = false
                )
            }
            3 -> {
                val history = historyList.value
                val onMovieClick = remember(ads, activity) { MovieOpenHandler(ads, activity, favorites, 8) }
                // Remove and clear both receive navigator, cacheKey and historyList, the same list
                // this tab displays; clear also passes 4.
                val onRemove = remember(navigator) { PlayerCallback(navigator, cacheKey, historyList) }
                val onClear = remember(navigator) { ActionCallback(navigator, cacheKey, historyList, 4) }
                showMovieSection(
                    "History", history, onMovieClick, "Movies you watch will appear here.",
                    onRemove, onClear, isLoading = false
                )
            }
            else -> {
                val events = savedEvents.value
                val onOpen = remember(activity) { SavedEventsAction(activity, savedEvents) }
                val onSelect = remember { StatePairHandler(favoritesRow, recommendations) }
                // The two share handlers differ only by 1 or 2, and each is rebuilt when activity
                // changes.
                val onFirstAction = remember(activity) { ShareActionHandler(activity, savedEvents, 1) }
                val onSecondAction = remember(activity) { ShareActionHandler(activity, savedEvents, 2) }
                DownloadsScreen(events, onOpen, onSelect, onFirstAction, onSecondAction)
            }
        }
    }
}
