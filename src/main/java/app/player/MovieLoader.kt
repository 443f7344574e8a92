package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.garlerex.app.ads.AdManager
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that fills the given state holders for one slug. isLoading is its only completion
 * signal, and errorMessage is its only error signal.
 */
class MovieLoader(
    val adManager: AdManager,
    val activity: Activity,
    val slug: String,
    val details: MutableState<Any?>,
    val streams: MutableState<Any?>,
    val subtitles: MutableState<Any?>,
    val trailers: MutableState<Any?>,
    val cast: MutableState<Any?>,
    val reviews: MutableState<Any?>,
    val ratings: MutableState<Any?>,
    val showsPlayer: MutableState<Any?>,
    val playerState: MutableState<Any?>,
    val selectedStream: MutableState<Any?>,
    val progress: MutableState<Any?>,
    val errorCode: MutableState<Any?>,
    val cachedMovie: MutableState<Any?>,
    val isPlaying: MutableState<Any?>,
    val isFavorite: MutableState<Any?>,
    val genres: MutableState<Any?>,
    val listState: H.g0_2,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            loadHome(adManager, activity, slug, details, streams, subtitles, trailers, cast, reviews, ratings, showsPlayer, playerState, selectedStream, progress, errorCode, cachedMovie, isPlaying, isFavorite, genres, listState)
        } catch (e: Throwable) {
            // A null message becomes empty, so it matches no connection marker and gets the server
            // message.
            val message = e.message ?: ""
            // Host lookup, connect and timeout failures point at the device's connection
            val isConnectionError = message.contains("Unable to resolve host", ignoreCase = true) ||
                message.contains("No address associated with hostname", ignoreCase = true) ||
                message.contains("UnknownHostException", ignoreCase = true) ||
                message.contains("ConnectException", ignoreCase = true) ||
                message.contains("SocketTimeoutException", ignoreCase = true) ||
                message.contains("timeout", ignoreCase = true)
            // Matching is on the message text only; any message containing "timeout" counts as a
            // connection failure.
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
