/*
 * Handles a chosen saved download: an unfinished one only sets the message, and a finished one
 * starts a session that plays the local file.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.privatedownload.PrivateDownload
import com.garlerex.app.data.Stream

/** Plays a finished download offline; an unfinished one only sets the message. */
class StatePairHandler(
    private val message: MutableState<String?>,
    private val playback: MutableState<PlayerSession?>,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Any item that is not a PrivateDownload, null included, makes this cast throw.
        val download = item as PrivateDownload
        if (!download.isComplete()) {
            message.value = "This download is not finished yet"
        } else {
            playback.value = PlayerSession(download.title, listOf(Stream("Offline", download.filePath)), true)
        }
    }
}
