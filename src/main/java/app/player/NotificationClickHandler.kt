package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.garlerex.app.ads.AdManager
import com.garlerex.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Row click handler that hands all of its state to NotificationReadAction, launched in scope.
 */
class NotificationClickHandler(
    val scope: CoroutineScope,
    val adManager: AdManager,
    val activity: Activity,
    val slug: String,
    val itemState: MutableState<Any?>,
    val actionState: H.g0_2,
    val listState: MutableState<Any?>,
    val playerState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val detailsState: MutableState<Any?>,
    val refreshState: MutableState<Any?>
) : (Any?) -> Unit {

    override fun invoke(notification: Any?) {
        // The argument must be a NotificationItem; anything else throws before anything is
        // launched.
        val castNotification: NotificationItem = notification as NotificationItem
        // The work runs in a coroutine, so invoke returns before the notification is handled.
        scope.launch(block = NotificationReadAction(castNotification, adManager, activity, slug, itemState, actionState, listState, playerState, loadingState, errorState, selectedState, detailsState, refreshState))
    }
}
