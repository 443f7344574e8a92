/*
 * Binds the ad manager, activity, scope and the three series states once, so a tapped Series can
 * be passed to openSeries through a plain Function1 call.
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.SeriesDetails
import com.garlerex.app.data.Series
import kotlinx.coroutines.CoroutineScope

class SeriesOpenHandler(
    private val adManager: UnityAdsManager,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val showState: MutableState<Series?>,
    private val busyState: MutableState<SeriesDetails?>,
    private val errorState: MutableState<Boolean>
) : Function1<Series, Unit> {
    override fun invoke(item: Series) {
        openSeries(adManager, activity, scope, showState, busyState, errorState, item)
    }
}
