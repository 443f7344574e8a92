package app.player

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import app.privatedownload.PrivateDownload
import com.garlerex.app.data.Category
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.Series
import com.garlerex.app.data.SportsChannel
import com.garlerex.app.data.SportsEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that fills the home screen's state holders. isLoading is its only completion
 * signal, and errorMessage is its only error signal.
 */
class MovieLoader(
    val adManager: UnityAdsManager,
    val activity: Activity,
    val deviceId: String,
    val appConfig: MutableState<Map<String, String>>,
    val trendingMovies: MutableState<List<Movie>>,
    val trendingSeries: MutableState<List<Series>>,
    val movies: MutableState<List<Movie>>,
    val seriesList: MutableState<List<Series>>,
    val adultMovies: MutableState<List<Movie>>,
    val animeMovies: MutableState<List<Movie>>,
    val categories: MutableState<List<Category>>,
    val sportsEvents: MutableState<List<SportsEvent>>,
    val sportsLoading: MutableState<Boolean>,
    val liveChannels: MutableState<List<SportsChannel>>,
    val watchlist: MutableState<List<Movie>>,
    val recentlyWatched: MutableState<List<Movie>>,
    val notifications: MutableState<List<NotificationItem>>,
    val downloads: MutableState<List<PrivateDownload>>,
    val favoriteIds: MutableState<Set<String>>,
    val unreadCount: MutableIntState,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            loadHome(adManager, activity, deviceId, appConfig, trendingMovies, trendingSeries, movies, seriesList, adultMovies, animeMovies, categories, sportsEvents, sportsLoading, liveChannels, watchlist, recentlyWatched, notifications, downloads, favoriteIds, unreadCount)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The exception's class name and message are matched, so a connection failure is
            // recognised by its type as well as by its text.
            val message = e.toString()
            // Host lookup, connect and timeout failures point at the device's connection
            val isConnectionError = message.contains("Unable to resolve host", ignoreCase = true) ||
                message.contains("No address associated with hostname", ignoreCase = true) ||
                message.contains("UnknownHostException", ignoreCase = true) ||
                message.contains("ConnectException", ignoreCase = true) ||
                message.contains("SocketTimeoutException", ignoreCase = true) ||
                message.contains("timeout", ignoreCase = true)
            // Any text containing "timeout" counts as a connection failure.
            errorMessage.value = if (isConnectionError) {
                "No internet connection. Please check your internet and try again."
            } else {
                "Unable to connect to server. Please try again."
            }
        }
        // Reached after success and after any caught failure, so loading is cleared once the
        // attempt ends.
        isLoading.value = false
    }
}
