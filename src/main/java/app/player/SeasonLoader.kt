package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.SeriesSeason
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Loads the selected season into [seasonResultState] and flags [loadingState] while the request runs. */
class SeasonLoader(
    private val seasonIdState: MutableState<Long?>,
    private val seasonResultState: MutableState<SeriesSeason?>,
    private val loadingState: MutableState<Boolean>
) {

    /**
     * With no selected season, the result is cleared and loadingState is left unchanged.
     */
    suspend fun load(scope: CoroutineScope) {
        val season = seasonIdState.value ?: run {
            this.seasonResultState.value = null
            return
        }
        this.loadingState.value = true
        // Any failure other than cancellation becomes a null result and resets loadingState to false.
        val result = try {
            Api.service.season(season).season
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        this.seasonResultState.value = result
        this.loadingState.value = false
    }
}
