/*
 * Decides, on each recomposition, which single screen of a media app to draw, using state holders
 * that the caller creates and passes in. A fixed order of checks runs first: the loading splash,
 * then a forced update, then a gate on the `maintenance_mode` config flag. Inside that gate, a
 * priority chain of detail and list screens falls through to a tabbed `Scaffold`. A message banner
 * and a source-choice dialog are layered over whichever screen won. An optional update prompt is
 * drawn outside the `Box` and appears only after loading ends, when the config's version code is
 * higher than the installed one. Click handlers are built inside `remember` blocks and capture the
 * same shared state objects, so a handler that writes one of those states changes which branch
 * wins on the next recomposition.
 */
package app.player

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.SelectCategoryAction
import app.ads.unity.UnityAdsManager
import app.anim.SlideOffset
import app.privatedownload.PrivateDownload
import com.garlerex.app.data.Category
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import com.garlerex.app.data.SportsChannel
import com.garlerex.app.data.SportsEvent
import com.garlerex.app.data.Stream
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state of its own beyond these constructor references, so every read and write goes
 * through holders owned by the caller; a composable reading `.value` is recomposed when any of
 * them changes.
 */
class HomeScreen(
    private val activity: Activity,
    private val repository: UnityAdsManager,
    private val preferences: SharedPreferences,
    private val scope: CoroutineScope,
    private val isBusy: MutableState<Boolean>,
    private val appConfig: MutableState<Map<String, String>>,
    private val liveEvent: MutableState<PlayerSession?>,
    private val sportsEvent: MutableState<SportsEvent?>,
    private val favoriteIds: MutableState<Set<String>>,
    private val playingUrl: MutableState<String?>,
    private val series: MutableState<Series?>,
    private val seriesDetails: MutableState<SeriesDetails?>,
    private val seriesLoading: MutableState<Boolean>,
    private val sourceOptions: MutableState<List<Stream>>,
    private val pendingTitle: MutableState<String>,
    private val movie: MutableState<Movie?>,
    private val baseUrl: String,
    private val recentlyWatched: MutableState<List<Movie>>,
    private val watchlist: MutableState<List<Movie>>,
    private val categorySlug: MutableState<String?>,
    private val categories: MutableState<List<Category>>,
    private val categoryMovies: MutableState<List<Movie>>,
    private val categorySeries: MutableState<List<Series>>,
    private val categoryLoading: MutableState<Boolean>,
    private val showBrowse: MutableState<Boolean>,
    private val browseItems: MutableState<List<NotificationItem>>,
    private val browsePage: MutableIntState,
    private val browseLoading: MutableState<Boolean>,
    private val trendingMovies: MutableState<List<Movie>>,
    private val trendingSeries: MutableState<List<Series>>,
    private val trendingLoading: MutableState<Boolean>,
    private val showMovies: MutableState<Boolean>,
    private val movies: MutableState<List<Movie>>,
    private val showAdult: MutableState<Boolean>,
    private val adultMovies: MutableState<List<Movie>>,
    private val showAnime: MutableState<Boolean>,
    private val animeMovies: MutableState<List<Movie>>,
    private val showSeries: MutableState<Boolean>,
    private val seriesList: MutableState<List<Series>>,
    private val showCategories: MutableState<Boolean>,
    private val showSearch: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val searchResults: MutableState<List<Movie>>,
    private val searchLoading: MutableState<Boolean>,
    private val selectedTab: MutableIntState,
    private val sportsEvents: MutableState<List<SportsEvent>>,
    private val sportsLoading: MutableState<Boolean>,
    private val liveChannels: MutableState<List<SportsChannel>>,
    private val showSports: MutableState<Boolean>,
    private val messageIsError: MutableState<List<PrivateDownload>>,
    private val message: MutableState<String?>,
    private val updateDismissed: MutableState<Boolean>,
) {
    // Calling this inside a composition reads many of the holders, so a change to any of them
    // re-runs the screen selection from the top.
    @Composable
    fun HomeScreen() {
        // The outer `Surface` paints `BackgroundColor` behind everything, including the update
        // prompt that is added after the `Box`.
        Surface(modifier = Modifier.fillMaxSize(), color = BackgroundColor) {
            // A `Box` lets the banner and dialog below be stacked over the main content and
            // aligned independently of it.
            Box(modifier = Modifier.fillMaxSize()) {
                // Loading takes priority over every other state, including a forced update, so the
                // config is not acted on while `isBusy` is true.
                if (isBusy.value) {
                    // Missing config keys fall back to an empty logo URL and a built-in app name,
                    // so the splash can draw before any config has arrived.
                    showLoadingState(appConfig.value["logo_url"] ?: "", appConfig.value["app_name"] ?: "StreamBox")
                } else if (isForceUpdateRequired(activity, appConfig.value)) {
                    // Only reached once loading has finished; when `isForceUpdateRequired` holds,
                    // this screen replaces all content, and the optional prompt at the bottom is
                    // suppressed by its own check of the same function.
                    showUpdateRequiredScreen(
                        appConfig.value["app_name"] ?: "StreamBox",
                        appConfig.value["update_url"] ?: "https://streambox.example/download",
                        activity,
                    )
                } else if (appConfig.value["maintenance_mode"] != "1") {
                    // Branches are tried top to bottom, and the first non-null or true state wins.
                    // For example, if both `liveEvent` and `movie` are set, the player shows;
                    // clearing `liveEvent` brings the movie details back with no other change.
                    when {
                        // A `remember` call inside a `when` branch is positional, so these
                        // handlers are dropped when the branch is left and rebuilt when it
                        // returns. Those with keys are also rebuilt if `repository` or `activity`
                        // changes.
                        liveEvent.value != null -> playerScreen(
                            liveEvent.value!!,
                            remember(repository, activity) { PlayerCloseReference(repository, activity, liveEvent) },
                            repository,
                        )

                        // The last argument marks the event as a favourite by looking up its
                        // numeric id converted to a string, so `favoriteIds` must store ids in
                        // that string form.
                        sportsEvent.value != null -> EventActions(
                            sportsEvent.value!!,
                            remember { ToggleStateAction(sportsEvent, 9) },
                            remember(repository, activity) {
                                // Receives both `playingUrl` and `liveEvent`, so actions taken
                                // from the event screen can switch the display to the player
                                // branch above.
                                ActionCallbacks(sportsEvent, playingUrl, liveEvent, repository, activity)
                            },
                            remember(preferences) { ActionCallback(preferences, sportsEvent, favoriteIds as Any, 3) },
                            remember(activity) { ActionHandler(activity, sportsEvent, appConfig) },
                            favoriteIds.value.contains(sportsEvent.value!!.id.toString()),
                        )

                        // `seriesDetails` may still be null while `seriesLoading` is true, and
                        // both are passed through unchanged for the screen to handle.
                        series.value != null -> SeriesDetailsContent(
                            series.value!!,
                            seriesDetails.value,
                            seriesLoading.value,
                            remember { DispatchAction(10, series, seriesDetails) },
                            remember(repository, activity) {
                                PlaySourceFunction(repository, activity, playingUrl, liveEvent, 1)
                            },
                            remember(repository, activity) {
                                EventLambda(series, repository, activity, playingUrl, sourceOptions, pendingTitle)
                            },
                        )

                        // The second argument is true only when all three of `isInitialized`,
                        // `isAuthorized` and `isPlaybackAllowed` are true on `repository`; if any
                        // one is false, false is passed.
                        movie.value != null -> showMovieDetails(
                            movie.value!!,
                            repository.isInitialized && repository.isAuthorized && repository.isPlaybackAllowed,
                            repository,
                            remember { ToggleStateAction(movie, 12) },
                            remember(scope, repository, activity) {
                                // Keyed on `scope` as well as `repository` and `activity`, so a
                                // new coroutine scope yields a fresh handler instead of one
                                // holding a stale scope.
                                PlayMovieAction(repository, activity, playingUrl, scope, baseUrl, recentlyWatched, liveEvent)
                            },
                            remember(repository, activity) {
                                DetailsClickHandler(playingUrl, sourceOptions, pendingTitle, repository, activity)
                            },
                            remember(activity) { ShareActionHandler(activity, appConfig, 0) },
                            remember(scope) { BackEffect(scope, baseUrl, movie, watchlist, 5) },
                            watchlist.value.any { it.id == movie.value!!.id },
                        )

                        // The title is the name of the first category whose slug matches
                        // `categorySlug`. With no match, for example before `categories` has
                        // loaded, it falls back to the literal "Category".
                        categorySlug.value != null -> BrowseScreen(
                            categories.value.firstOrNull { it.slug == categorySlug.value }?.name ?: "Category",
                            categoryMovies.value,
                            categorySeries.value,
                            remember(scope, repository, activity) {
                                SeriesOpenHandler(repository, activity, scope, series, seriesDetails, seriesLoading)
                            },
                            categoryLoading.value,
                            remember { ToggleStateAction(categorySlug, 13) },
                            remember(repository, activity) { MovieOpenHandler(repository, activity, movie, 0) },
                        )

                        // The page index is read with `intValue` from a `MutableIntState`, which
                        // avoids boxing; the same `browsePage` holder is passed to the two
                        // handlers that follow.
                        showBrowse.value -> NotificationsScreen(
                            browseItems.value,
                            browsePage.intValue,
                            browseLoading.value,
                            remember { ToggleStateAction(showBrowse, 14) },
                            remember(scope) { ActionCallbacks(scope, browseLoading, baseUrl, browseItems, browsePage) },
                            remember(scope, repository, activity) {
                                // Receives the trending, watchlist and history holders together
                                // with `showBrowse` and `movie`, so one notification tap can
                                // update several lists and change the visible screen.
                                NotificationClickHandler(
                                    scope, repository, activity, baseUrl, browseItems, browsePage, trendingMovies,
                                    trendingSeries, trendingLoading, watchlist, recentlyWatched, showBrowse, movie,
                                )
                            },
                        )

                        // The movie, 18+ and anime lists share `MovieListScreen` and differ only
                        // in title, data, empty-state text and the last integer passed to
                        // `MovieOpenHandler`.
                        showMovies.value -> MovieListScreen(
                            "Movies",
                            movies.value,
                            remember(repository, activity) { MovieOpenHandler(repository, activity, movie, 1) },
                            "No movies available",
                        )

                        showAdult.value -> MovieListScreen(
                            "18+ Content",
                            adultMovies.value,
                            remember(repository, activity) { MovieOpenHandler(repository, activity, movie, 2) },
                            "No 18+ content available",
                        )

                        showAnime.value -> MovieListScreen(
                            "Anime",
                            animeMovies.value,
                            remember(repository, activity) { MovieOpenHandler(repository, activity, movie, 3) },
                            "No anime available",
                        )

                        showSeries.value -> WebSeriesRow(
                            seriesList.value,
                            remember(scope, repository, activity) {
                                // Same action type as the category screen's.
                                SeriesOpenHandler(repository, activity, scope, series, seriesDetails, seriesLoading)
                            },
                        )

                        // Both handlers capture `showCategories`, and the selection handler also
                        // captures `categorySlug`. Once the slug is set, the category branch above
                        // outranks this one.
                        showCategories.value -> CategoryList(
                            categories.value,
                            remember { ToggleStateAction(showCategories, 15) },
                            remember { SelectCategoryAction(1, showCategories, categorySlug) },
                        )

                        // Each recomposition receives the current query, results and loading flag,
                        // while the unkeyed `StateUpdater` is created once per visit to this
                        // branch.
                        showSearch.value -> SearchResults(
                            searchQuery.value,
                            searchResults.value,
                            searchLoading.value,
                            remember { StateUpdater(searchQuery, 1) },
                            remember(scope) { BackEffect(scope, searchQuery, searchLoading, searchResults) },
                            remember(repository, activity) { MovieOpenHandler(repository, activity, movie, 4) },
                        )

                        else -> Scaffold(
                            bottomBar = { SeekButtonContent(selectedTab, 1)() },
                            containerColor = BackgroundColor,
                        ) { padding ->
                            remember {
                                // Built once with no `remember` keys when this branch is first
                                // shown, then invoked with the `Scaffold` padding on every
                                // recomposition. It keeps the instance it first captured until the
                                // branch is left.
                                CampaignHolder(
                                    selectedTab, repository, activity, scope, appConfig, searchQuery, trendingMovies,
                                    movies, adultMovies, animeMovies, sportsEvents, sportsEvent, recentlyWatched,
                                    seriesList, watchlist, trendingSeries, categories, liveChannels, browsePage,
                                    showBrowse, browseLoading, baseUrl, browseItems, movie, series, seriesDetails,
                                    seriesLoading, showSearch, searchLoading, searchResults, categorySlug,
                                    categoryLoading, categoryMovies, categorySeries, showMovies, showSeries,
                                    showCategories, showAdult, showAnime, liveChannels, playingUrl, liveEvent,
                                    watchlist, favoriteIds, recentlyWatched, messageIsError,
                                )
                            }(padding)
                        }
                    }
                } else {
                    // Shown instead of all content when `maintenance_mode` is exactly "1". Any
                    // other value, or a missing key, lets the normal screens through.
                    showBuildIcon(appConfig.value["app_name"] ?: "StreamBox")
                }

                // Message banner sits above the mini player when something is playing
                AnimatedVisibility(
                    visible = message.value != null,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = if (playingUrl.value != null) 64.dp else 10.dp),
                    enter = fadeIn(animationSpec = tween(180)) +
                        slideInVertically(initialOffsetY = remember { SlideOffset(9) }),
                    exit = fadeOut(animationSpec = tween(150)) +
                        slideOutVertically(targetOffsetY = remember { SlideOffset(8) }),
                ) {
                    // Drawn after the content, so it sits on top. Its bottom padding is 64dp while
                    // `playingUrl` is non-null and 10dp otherwise, and it fades in over 180 ms and
                    // out over 150 ms together with a vertical slide.
                    MessageBanner(
                        movie, series, sportsEvent, seriesDetails, categorySlug, showCategories, showMovies,
                        showAdult, showAnime, showSeries, showBrowse, showSearch, message, messageIsError,
                        selectedTab, activity,
                    )
                }

                // The dialog appears whenever `sourceOptions` holds at least one stream and
                // disappears as soon as the list is empty again. No separate visibility flag
                // exists, so the list itself is the switch.
                if (sourceOptions.value.isNotEmpty()) {
                    // The dismiss request and the Cancel button each get their own remembered
                    // `ToggleStateAction` over `sourceOptions`. The two are separate instances
                    // that share the same arguments.
                    AlertDialog(
                        onDismissRequest = remember { ToggleStateAction(sourceOptions, 10) },
                        confirmButton = { WatchHistorySlots.EmptySlot() },
                        dismissButton = {
                            TextButton(
                                onClick = remember { ToggleStateAction(sourceOptions, 10) },
                                content = { SportsScreenLambdas.cancelLabelButton(null) },
                            )
                        },
                        title = { WatchHistorySlots.SelectQualityLabel() },
                        text = {
                            StreamListContent(sourceOptions, activity, pendingTitle, playingUrl, message, messageIsError)
                        },
                        containerColor = SurfaceColor,
                        titleContentColor = Color.White,
                        textContentColor = TextSecondaryColor,
                    )
                }
            }

            // Optional update prompt when the config announces a newer version code
            if (!isBusy.value && !updateDismissed.value && !isForceUpdateRequired(activity, appConfig.value) &&
                appConfig.value["update_enabled"] == "1"
            ) {
                // `toLongOrNull` turns a missing or non-numeric value into null, which skips the
                // prompt. For example, "42" gives 42L, while "v42" gives null.
                val latestVersion = appConfig.value["latest_app_version"]?.toLongOrNull()
                if (latestVersion != null) {
                    // Looks up the app's own package with flags 0, which is enough to read the
                    // version code.
                    val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    // From Android P, `longVersionCode` is read because it carries the full 64-bit
                    // code. On older releases, the deprecated `Int` `versionCode` is widened to
                    // `Long` so both sides of the comparison share a type.
                    val currentVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        packageInfo.versionCode.toLong()
                    }

                    // A strict comparison, so equal codes show nothing. For example, a config
                    // value of 42 with an installed 41 shows the prompt, while 41 against 41 does
                    // not.
                    if (latestVersion > currentVersion) {
                        // Dismissing sets `updateDismissed` through the remembered action, and the
                        // outer condition then hides the prompt for as long as that holder stays
                        // set.
                        UpdatePrompt(
                            title = appConfig.value["update_title"] ?: "New StreamBox Update Available",
                            message = appConfig.value["update_message"]
                                ?: "A new version of StreamBox is available. Update now for the latest improvements.",
                            onUpdate = remember(activity) { DispatchAction(activity, appConfig, 9) },
                            onDismiss = remember { ToggleStateAction(updateDismissed, 11) },
                        )
                    }
                }
            }
        }
    }

}
