/*
 * Handles a notification tap by casting the argument to NotificationItem and launching
 * NotificationReadAction in the given scope with that item and all the held states. The work runs
 * asynchronously, and invoke returns at once.
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationClickHandler(
    val scope: CoroutineScope,
    val adManager: UnityAdsManager,
    val activity: Activity,
    val slug: String,
    val itemState: MutableState<*>,
    val actionState: androidx.compose.runtime.MutableIntState,
    val listState: MutableState<*>,
    val playerState: MutableState<*>,
    val loadingState: MutableState<*>,
    val errorState: MutableState<*>,
    val selectedState: MutableState<*>,
    val detailsState: MutableState<*>,
    val refreshState: MutableState<*>
) : (Any?) -> Unit {

    override fun invoke(notification: Any?) {
        // A null or non-NotificationItem argument throws here, before anything is launched.
        val castNotification: NotificationItem = notification as NotificationItem
        scope.launch(block = NotificationReadAction(castNotification, adManager, activity, slug, itemState, actionState, listState, playerState, loadingState, errorState, selectedState, detailsState, refreshState))
    }
}
