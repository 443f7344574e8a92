package app.player

import android.content.Context
import android.widget.Toast
import app.privatedownload.PrivateDownloadStore

/**
 * Reports one download request's outcome on the main thread: a toast for [code] (0 already downloaded,
 * 1 already downloading, 2 folder not created, 3 started, 4 failed to start) and the current list to [callback].
 */
class DownloadFlagRunnable(
    private val callback: (Any?) -> Unit,
    private val context: Context,
    private val code: Int,
) : Runnable {
    override fun run() {
        val text = when (code) {
            0 -> "Already downloaded"
            1 -> "Already downloading"
            2 -> "Unable to create the download folder"
            3 -> "Download started"
            else -> "Unable to start download"
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        callback(PrivateDownloadStore.getDownloads(context))
    }
}
