/*
 * Handles one callback in two ways depending on mode. Mode 0 opens a share chooser with a
 * plain-text message built from the title and an update link. Every other mode removes a download
 * by id and reloads the stored list. updateInfo is read as a config map in mode 0 but overwritten
 * with the download list otherwise.
 */
package app.player

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.garlerex.app.data.MovieDetails
import app.privatedownload.PrivateDownloadStore as DownloadStore

/** Mode 0 shares a movie; other modes remove an entry by id and refresh the list. */
class ShareActionHandler(
    val activity: Activity,
    val updateInfo: MutableState<*>,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(movie: Any?) {
        when (mode) {
            0 -> {
                val details = movie as MovieDetails
                val intent: Intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", details.title)
                // When the config map has no update_url, the message uses a fixed fallback link
                // instead.
                val updateUrl = (updateInfo.value as Map<*, *>)["update_url"] as String?
                intent.putExtra("android.intent.extra.TEXT", "${details.title} on MovieHub\n${updateUrl ?: "https://moviehub.example/download"}")
                activity.startActivity(Intent.createChooser(intent, "Share ${details.title}"))
            }
            1 -> {
                val id = movie as String
                DownloadStore.removeDownload(activity, id)
                (updateInfo as MutableState<Any?>).value = DownloadStore.getDownloads(activity)
            }
            else -> {
                val id = movie as String
                DownloadStore.removeDownload(activity, id)
                (updateInfo as MutableState<Any?>).value = DownloadStore.getDownloads(activity)
            }
        }
    }
}
