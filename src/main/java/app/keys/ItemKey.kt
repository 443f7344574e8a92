package app.keys

import app.privatedownload.PrivateDownload
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.SportsEvent

/** The key of one list item: 2 a notification's id, 6 a download's id, any other kind a sports event's id. */
class ItemKey(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        2 -> (item as NotificationItem).id
        6 -> (item as PrivateDownload).id
        else -> (item as SportsEvent).id
    }
}
