/*
 * Suspend job that loads details for a single episode id and reports them through onLoaded when
 * the request returns any.
 */
package app.player

import com.garlerex.app.data.Api
import com.garlerex.app.data.Episode
import com.garlerex.app.data.EpisodeDetails
import kotlinx.coroutines.CoroutineScope

class EpisodeLoadJob(
    private val onLoaded: (EpisodeDetails) -> Unit,
    private val episode: Episode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure of the request leaves the episode details unchanged
        val details = runCatching { Api.service.episode(episode.id).episode }.getOrNull()
        // Both a thrown error and a null episode end here without a callback.
        if (details != null) {
            onLoaded(details)
        }
    }
}
