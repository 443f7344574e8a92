package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.EpisodeDetails
import com.garlerex.app.data.SportsChannel

// Starts playback of a sports channel (kind 0) or an episode (other kinds), showing an ad first when needed.
class PlaySourceFunction(
    val adManager: UnityAdsManager,
    val activity: Activity,
    val errorMessage: MutableState<String?>,
    val playback: MutableState<*>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val channel = p1 as SportsChannel
                // A blank URL reports an error instead of starting playback.
                if (channel.watch_url.isBlank()) {
                    errorMessage.value = "No streaming source available"
                } else {
                    val play = DispatchAction(2, channel, playback)
                    // With the watch/download ad on, playback starts through the ad call with play
                    // handed over. Otherwise it starts at once.
                    if (adManager.watchDownloadEnabled) adManager.showWatchDownloadAd(activity) { play.invoke() } else play.invoke()
                }
                return Unit
            }
            else -> {
                val details = p1 as EpisodeDetails
                // Only streams with a non-blank URL are passed on. An empty result stops here with
                // the same error as a blank channel.
                val sources = details.streams.filter { !it.watch_url.isBlank() }
                if (sources.isEmpty()) {
                    errorMessage.value = "No streaming source available"
                    return Unit
                }
                val play = ActionCallback(details, sources, playback, 0)
                if (adManager.watchDownloadEnabled) adManager.showWatchDownloadAd(activity) { play.invoke() } else play.invoke()
                return Unit
            }
        }
    }
}
