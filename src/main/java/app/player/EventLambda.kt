/*
 * Turns one callable object into either the builder of the series details list or the action that
 * starts an episode. Which one depends on the secondary constructor that created it. The kind-0
 * constructor supplies the lists and click callbacks used by detailsItems. The kind-1 constructor
 * supplies the ads, activity and playback states that invoke forwards to openPlayer. Fields a kind
 * does not use stay null, so each instance must be invoked only with the argument its kind
 * expects.
 */
package app.player

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.EpisodeDetails
import com.garlerex.app.data.Series

/**
 * Shared lambda of the series details screen.
 * Kind 0 fills the details list, kind 1 starts an episode with the given streams.
 */
class EventLambda private constructor(
    private val kind: Int,
    private val seriesState: MutableState<*>,
    private val unityAds: UnityAdsManager?,
    private val activity: Activity?,
    private val watchUrlState: MutableState<String?>?,
    private val trackState: MutableState<*>?,
    private val episodesState: List<*>?,
    private val seasonsState: List<*>?,
    private val seasonState: List<*>?,
    private val onEpisodeClick: ((Any?) -> Unit)?,
    private val onPlayClick: Any?
) : (Any?) -> Unit {

    /**
     * Sets kind 1; here onPlayClick holds a MutableState, which invoke later casts back and passes
     * to openPlayer.
     */
    constructor(
        seriesState: MutableState<Series?>,
        unityAds: UnityAdsManager,
        activity: Activity,
        watchUrlState: MutableState<String?>,
        trackState: MutableState<*>,
        onPlayClick: MutableState<*>
    ) : this(1, seriesState, unityAds, activity, watchUrlState, trackState, null, null, null, null, onPlayClick)

    /**
     * Sets kind 0; ads, activity and playback fields stay null, so this instance must only be
     * invoked with a LazyListScope.
     */
    constructor(
        episodesState: List<*>,
        seasonsState: List<*>,
        seasonState: List<*>,
        onEpisodeClick: (Any?) -> Unit,
        seriesState: MutableState<*>,
        onPlayClick: (Any?) -> Unit
    ) : this(0, seriesState, null, null, null, null, episodesState, seasonsState, seasonState, onEpisodeClick, onPlayClick)

    override fun invoke(arg: Any?) {
        when (kind) {
            // The argument must match the kind: a LazyListScope for 0, an EpisodeDetails
            // otherwise, or the cast throws ClassCastException.
            0 -> (arg as LazyListScope).detailsItems()
            else -> {
                val ep = arg as EpisodeDetails
                // Throws if no series has been loaded into seriesState yet.
                val svValue = (seriesState.value as Series?)!!
                // A series titled "Dark" and an episode "Pilot" give "Dark - Pilot".
                val title = "${svValue.title} - ${ep.title}"
                val streams = ep.streams
                openPlayer(unityAds!!, activity!!, watchUrlState!!, trackState!!, onPlayClick as MutableState<*>, title, streams)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun LazyListScope.detailsItems() {
        item { EpisodesTitle() }
        // Only the size and emptiness of episodesState are read; the rows themselves come from
        // seasonsState.
        val episodes = episodesState!!
        if (episodes.isEmpty()) {
            item { NoEpisodesText() }
        } else {
            val shown = seasonsState!!
            val onClick = onEpisodeClick!!
            // Lazy list keys must be unique, so episodeKey has to give each entry its own key or
            // Compose throws.
            items(shown, key = ::episodeKey) { episode ->
                EpisodeRow(episode, onClick)
            }
            // More episodes than the preview shows
            if (episodes.size > 3) {
                // Shown only for more than three entries: 5 episodes show the button, 3 do not.
                item { ShowMoreButton(seriesState) }
            }
        }
        item { SeasonsTitle() }
        // seasonState, not seasonsState, feeds the seasons grid; chunked(4) turns 10 entries into
        // rows of 4, 4 and 2.
        val seasons = seasonState!!
        if (seasons.isEmpty()) {
            item { NoSeasonsText() }
        } else {
            // In kind 0 onPlayClick is a function, and every season row gets the same one.
            val onClick = onPlayClick as (Any?) -> Unit
            // Grid rows of four entries
            items(seasons.chunked(4), key = ::seasonRowKey) { row ->
                SeasonGridRow(row, onClick)
            }
        }
    }
}
