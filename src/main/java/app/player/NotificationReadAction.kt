/*
 * Runs as a suspend block when a notification is opened, and reports results back to the screen
 * only through the shared Compose states. Marking the notification read comes first and stands on
 * its own, so a failed server call leaves the list and count unchanged but still lets the movie
 * open.
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.Api
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.NotificationReadRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Opening a notification: an unread one is marked read on the server, then in the list, and the unread count
 * drops by one. When it names a movie, the movie is taken from the lists already loaded (else fetched), the
 * notifications screen closes and the movie opens.
 */
@Suppress("UNCHECKED_CAST")
class NotificationReadAction(
    private val notification: NotificationItem,
    private val adManager: UnityAdsManager,
    private val activity: Activity,
    private val deviceId: String,
    private val notifications: MutableState<*>,
    private val unreadCount: MutableIntState,
    private val featured: MutableState<*>,
    private val featuredSeries: MutableState<*>,
    private val loading: MutableState<*>,
    private val watchlist: MutableState<*>,
    private val history: MutableState<*>,
    private val showNotifications: MutableState<*>,
    private val movieState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only unread items, where is_read is 0, go to the server, so reopening a read
        // notification sends no request.
        if (notification.is_read == 0) {
            val marked = runCatching {
                Api.service.markNotificationRead(NotificationReadRequest(deviceId, notification.id))
            }.isSuccess
            // runCatching turns any thrown failure into false, and the list and count change only
            // after the call has returned.
            if (marked) {
                (notifications as MutableState<List<NotificationItem>>).value =
                    notifications.value.map { if (it.id == notification.id) it.copy(is_read = 1) else it }
                // With a count of 0, 0 - 1 gives -1, which coerceAtLeast raises back to 0.
                unreadCount.intValue = (unreadCount.intValue - 1).coerceAtLeast(0)
            }
        }
        // A notification with no movie_id stops here, after the read marking.
        val movieId = notification.movie_id ?: return
        (loading as MutableState<Boolean>).value = true
        // The lists are searched in the order featured, watchlist, history, and the first match
        // wins.
        val known = listOf(featured, watchlist, history)
            .flatMap { it.value as List<Movie> }
            .firstOrNull { it.id == movieId }
        // A fetched movie is rebuilt with the fixed trailing values 0, 0, 1. A failed fetch yields
        // null, and then nothing opens.
        val movie = known ?: runCatching { Api.service.movie(movieId).movie }.getOrNull()?.let {
            Movie(
                it.id, it.title, it.description, it.poster_url, it.backdrop_url, it.year, it.genre, it.language,
                it.duration_minutes, it.rating, 0, 0, 1,
            )
        }
        // Loading is cleared whether or not a movie was found, before the screen changes.
        loading.value = false
        if (movie != null) {
            (showNotifications as MutableState<Boolean>).value = false
            openMovie(adManager, activity, movieState, movie)
        }
    }
}
