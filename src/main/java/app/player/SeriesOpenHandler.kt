package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.garlerex.app.ads.AdManager
import com.garlerex.app.data.Series
import kotlinx.coroutines.CoroutineScope

class SeriesOpenHandler(
    private val adManager: AdManager,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val showState: MutableState<Series?>,
    private val busyState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) : Function1<Series, Unit> {
    /**
     * This adapts openSeries to a one-argument callback. Every argument except the series is fixed
     * when the handler is built.
     */
    override fun invoke(item: Series) {
        openSeries(adManager, activity, scope, showState, busyState, errorState, item)
    }
}
