/*
 * Handles loaded movie details by keeping only the streams that have a non-blank watch_url. If
 * none are left it sets a status message. Otherwise it builds a MovieLoadAction that shares the
 * playing and selected-stream states.
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.Movie
import com.garlerex.app.data.MovieDetails
import kotlinx.coroutines.CoroutineScope

class PlayMovieAction(
    private val adManager: UnityAdsManager,
    private val activity: Activity,
    private val statusMessage: MutableState<String?>,
    private val scope: CoroutineScope,
    private val movieId: String,
    private val playingState: MutableState<List<Movie>>,
    private val selectedStream: MutableState<PlayerSession?>
) :
    (MovieDetails) -> Unit {
    public override fun invoke(it: MovieDetails): Unit {
        val streams = it.streams.filter { !it.watch_url.isBlank() }
        if (streams.isEmpty()) statusMessage.value = "No streaming source available"
        else {
            val load = MovieLoadAction(scope, it, streams, movieId, playingState, selectedStream)
            // When the watch/download ad is enabled, loading waits for the ad's callback;
            // otherwise it starts at once.
            if (this.adManager.watchDownloadEnabled) {
                this.adManager.showWatchDownloadAd(this.activity) { load.invoke() }
            } else load()
        }
    }
}
