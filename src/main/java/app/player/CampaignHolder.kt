/*
 * Hosts the screen's tab area: the holder takes dozens of shared Compose state objects and, when
 * invoked with scaffold padding, fades between pages keyed on the selected tab index. Each page is
 * drawn by a TabBarContent built from those same state objects, so any change to one of them
 * reaches whichever page is shown. A label overlay above the pages slides up from the bottom while
 * tabLabel holds text. The holder itself reads only selectedIndex and tabLabel and passes
 * everything else through untouched.
 */
package app.player

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Every constructor argument is a state holder created by the caller, and the class keeps
 * references rather than copies. It must be built with the same instances the rest of the screen
 * writes to, or its pages will not see those writes. cacheKey is the only plain value.
 */
internal class CampaignHolder(
    private val selectedIndex: MutableIntState,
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
    private val tabLabel: MutableState<String?>,
    private val recommendations: MutableState<PlayerSession?>,
    private val myList: MutableState<List<Movie>>,
    private val followedSports: MutableState<Set<String>>,
    private val historyList: MutableState<List<Movie>>,
    private val savedEvents: MutableState<List<PrivateDownload>>
) {
    // Called as holder(padding). The scaffold padding is applied once to the outer Box, so the
    // pages and the label overlay share the same insets.
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Reading intValue here subscribes to the index. On a change, the old page fades out
            // while the new one fades in, both composed at once, each receiving its own page
            // value.
            AnimatedContent(
                targetState = selectedIndex.intValue,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "tab"
            ) { page ->
                remember(selectedIndex) {
                    // remember is keyed on the selectedIndex holder, not its value, so a page slot
                    // keeps one TabBarContent across recompositions. All arguments are positional,
                    // so their order must match TabBarContent's parameters.
                    TabBarContent(
                        ads, activity, navigator, appConfig, selectedCategory, featuredMovies, trendingMovies,
                        newReleases, continueWatching, sportsEvents, savedMovies, moviesByGenre, seriesByGenre,
                        likedMovies, watchHistory, downloads, recentSearches, itemCounter, loadingState,
                        selectedMovie, cacheKey, watchlist, favorites, playbackState, downloadQueue, progress,
                        subtitles, selectedAudioTrack, resumePoints, filteredGenre, selectedSortBy, searchTerm,
                        searchResults, movies, series, sports, liveSports, kids, eventChannels, tabLabel,
                        recommendations, myList, followedSports, historyList, savedEvents
                    )
                }.Show(this, page)
            }
            // Slides in from the bottom while a label is set
            AnimatedVisibility(
                visible = tabLabel.value != null,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                // The fallback keeps this Text valid during the exit animation, when tabLabel has
                // already turned null but the slide-out is still drawing it.
                Text(tabLabel.value ?: "")
            }
        }
    }
}
