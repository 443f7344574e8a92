/*
 * Packages one of several UI actions as a no-argument function: each constructor stores its
 * arguments in the same five untyped fields and fixes kind, and invoke() casts them back by kind
 * and runs the matching action. Kinds 0, 3 and 4 launch coroutines for series details,
 * notifications and search. Kind 1 resets two states and calls applyOrientationLock, and kind 2
 * plays a sports event, behind an interstitial when ads are enabled. Field names do not match
 * their contents across kinds, so a field's type depends on kind, and the casts in invoke() throw
 * ClassCastException if a caller pairs the wrong values with a kind.
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import com.garlerex.app.data.SportsEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionCallbacks : () -> Any? {
    // Selects which action invoke() runs.
    val kind: Int
    /**
     * Holds a Series, Activity, UnityAdsManager, String or MutableState depending on kind, so it
     * is read only after switching on kind.
     */
    val payload: Any?
    val stateA: Any?
    val stateB: Any?
    val stateC: Any?
    val scope: Any?

    constructor(scope: CoroutineScope, stateA: MutableState<*>, stateB: MutableState<*>, stateC: MutableState<*>, payload: MutableState<*>) {
        this.kind = 4
        this.scope = scope
        this.stateA = stateA
        this.stateB = stateB
        this.stateC = stateC
        this.payload = payload
    }

    constructor(scope: CoroutineScope, stateA: MutableState<*>, payload: String, stateB: MutableState<*>, stateC: androidx.compose.runtime.MutableIntState) {
        this.kind = 3
        this.scope = scope
        this.stateA = stateA
        this.payload = payload
        this.stateB = stateB
        this.stateC = stateC
    }

    /**
     * Kind 1: here scope holds a MutableState and payload holds the Activity, and invoke() hands
     * both to applyOrientationLock.
     */
    constructor(stateA: MutableState<*>, stateB: MutableState<*>, stateC: MutableState<*>, scope: MutableState<*>, payload: Activity) {
        this.kind = 1
        this.stateA = stateA
        this.stateB = stateB
        this.payload = payload
        this.stateC = stateC
        this.scope = scope
    }

    /**
     * Kind 2: the fields are crossed over, with payload holding the ad manager and scope holding
     * the Activity passed to showInterstitial.
     */
    constructor(stateA: MutableState<*>, stateB: MutableState<*>, stateC: MutableState<*>, payload: UnityAdsManager, scope: Activity) {
        this.kind = 2
        this.stateA = stateA
        this.payload = payload
        this.scope = scope
        this.stateB = stateB
        this.stateC = stateC
    }

    /**
     * This is the only constructor that can produce kind 0 or any kind above 4, and the caller
     * must supply values of exactly the types invoke() casts them to for that kind.
     */
    constructor(payload: Any?, scope: Any?, stateA: Any?, stateB: Any?, stateC: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.scope = scope
        this.stateA = stateA
        this.stateB = stateB
        this.stateC = stateC
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val payload = this.payload
        val stateA = this.stateA
        val stateB = this.stateB
        val stateC = this.stateC
        val scope = this.scope
        when (this.kind) {
            0 -> {
                val series = payload as Series
                (stateA as MutableState<Any?>).value = series
                val detailsState = stateB as MutableState<Any?>
                // Details are cleared and loading is set before the coroutine starts, so details
                // from an earlier series are not left in place while loadSeriesDetails runs.
                detailsState.value = null
                val loadingState = stateC as MutableState<Any?>
                loadingState.value = true
                (scope as CoroutineScope).launch {
                    loadSeriesDetails(series, detailsState as MutableState<SeriesDetails?>, loadingState as MutableState<Boolean>)
                }
                return Unit
            }

            1 -> {
                (stateA as MutableState<Any?>).value = false
                (stateB as MutableState<Any?>).value = null
                applyOrientationLock(
                    payload as Activity,
                    stateC as MutableState<Any?>,
                    scope as MutableState<Any?>,
                    false
                )
                return Unit
            }

            2 -> {
                // The selected event must already be set, because a null value throws
                // NullPointerException at the !! assertion. A blank watch_url writes an error
                // message into stateB instead of playing.
                val value = ((stateA as MutableState<Any?>).value as SportsEvent?)!!
                if (value.watch_url.isBlank()) {
                    (stateB as MutableState<Any?>).value = "No streaming source available"
                } else {
                    val playAction = SportsEventAction(value, stateC as MutableState<Any?>, 0)
                    val adManager = payload as UnityAdsManager
                    if (adManager.adsEnabled) {
                        // With ads enabled, playback runs only through the callback given to
                        // showInterstitial; otherwise playAction runs at once.
                        adManager.showInterstitial(scope as Activity) { playAction.invoke() }
                    } else {
                        playAction.invoke()
                    }
                }
                return Unit
            }

            3 -> {
                (scope as CoroutineScope).launch {
                    FetchNotifications(
                        stateA as MutableState<Boolean>,
                        payload as String,
                        stateB as MutableState<List<NotificationItem>>,
                        stateC as androidx.compose.runtime.MutableIntState,
                    ).run()
                }
                return Unit
            }

            4 -> {
                val queryState = stateA as MutableState<Any?>
                // A blank query such as "  " leaves every state untouched and starts no search.
                if (!(queryState.value as String).isBlank()) {
                    (stateB as MutableState<Any?>).value = true
                    val loadingState = stateC as MutableState<Any?>
                    loadingState.value = true
                    (scope as CoroutineScope).launch {
                        SearchEffect(
                            queryState as MutableState<String>,
                            payload as MutableState<List<Movie>>,
                            loadingState as MutableState<Boolean>,
                        )
                    }
                }
                return Unit
            }

            else -> return HandleInvocationsFromAdViewer.u(
                payload as HandleInvocationsFromAdViewer,
                scope as String,
                stateA as String,
                stateB as String,
                stateC as AdObject
            )
        }
    }
}
