/*
 * Loads notifications with the given token and, on success, replaces the list and the unread
 * count; a failure leaves both unchanged, and the loading flag is cleared either way.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.NotificationItem

class FetchNotifications(
    private val loading: MutableState<Boolean>,
    private val token: String,
    private val notifications: MutableState<List<NotificationItem>>,
    private val unreadCount: MutableIntState,
) {
    suspend fun run() {
        loading.value = true
        runCatching { Api.service.notifications(token) }.onSuccess { response ->
            notifications.value = response.notifications
            unreadCount.intValue = response.unread_count
        }
        loading.value = false
    }
}
