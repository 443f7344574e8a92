package app.player

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.privatedownload.PrivateDownload
import app.privatedownload.PrivateDownloadStore

/** Reloads the downloads list from the store (which refreshes each entry from the DownloadManager). */
class SavedEventsAction(
    private val activity: Activity,
    private val downloads: MutableState<List<PrivateDownload>>,
) : () -> Unit {
    override fun invoke() {
        downloads.value = PrivateDownloadStore.getDownloads(activity)
    }
}
