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
 * Coroutine body that fills the given state holders for one slug. isLoading is its only completion
 * signal, and errorMessage is its only error signal.
 */
class MovieLoader(
    val adManager: UnityAdsManager,
    val activity: Activity,
    val slug: String,
    val details: MutableState<Map<String, String>>,
    val streams: MutableState<List<Movie>>,
    val subtitles: MutableState<List<Series>>,
    val trailers: MutableState<List<Movie>>,
    val cast: MutableState<List<Series>>,
    val reviews: MutableState<List<Movie>>,
    val ratings: MutableState<List<Movie>>,
    val showsPlayer: MutableState<List<Category>>,
    val playerState: MutableState<List<SportsEvent>>,
    val selectedStream: MutableState<Boolean>,
    val progress: MutableState<List<SportsChannel>>,
    val errorCode: MutableState<List<Movie>>,
    val cachedMovie: MutableState<List<Movie>>,
    val isPlaying: MutableState<List<NotificationItem>>,
    val isFavorite: MutableState<List<PrivateDownload>>,
    val genres: MutableState<Set<String>>,
    val listState: MutableIntState,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            loadHome(adManager, activity, slug, details, streams, subtitles, trailers, cast, reviews, ratings, showsPlayer, playerState, selectedStream, progress, errorCode, cachedMovie, isPlaying, isFavorite, genres, listState)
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
