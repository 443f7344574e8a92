/*
 * Dispatches a tapped item to openSport or openMovie according to the integer kind fixed at
 * construction. The ad manager, activity and open state are forwarded unchanged.
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.Movie
import com.garlerex.app.data.SportsEvent

internal class MovieOpenHandler(
    private val adManager: UnityAdsManager,
    private val activity: Activity,
    private val openState: MutableState<*>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(movie: Any?) {
        when (kind) {
            // Kinds 5, 7 and 9 expect a SportsEvent, and every other kind expects a Movie. A null
            // or differently typed argument makes the cast throw.
            5, 7, 9 -> {
                openSport(
                    adManager,
                    activity,
                    openState,
                    movie as SportsEvent
                )
            }

            else -> {
                openMovie(
                    adManager,
                    activity,
                    openState,
                    (movie as Movie)
                )
            }
        }
    }
}
