/*
 * Starts an offline download for one chosen stream through Android's DownloadManager and keeps a
 * record per URL in PrivateDownloadStore. Invoking the action clears the stream picker and turns
 * HLS playlists away with a warning. It then derives an id from the URL and checks for an existing
 * record: a finished one is left alone, and an active one is re-attached to its poller. Otherwise
 * a new request is enqueued and a "queued" or "failed" record is saved. Every outcome after the
 * HLS check posts a DownloadFlagRunnable to the store's main handler with its own code, and active
 * downloads get a periodic DeferredAction on the store's executor, keyed by id.
 */
package app.player

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.MutableState
import app.privatedownload.PrivateDownload
import app.privatedownload.PrivateDownloadStore
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.translation.DeferredAction
import com.garlerex.app.data.Stream
import java.io.File
import java.util.concurrent.TimeUnit

class DownloadStreamAction(
    private val stream: Stream,
    private val streamOptions: MutableState<List<Stream>>,
    private val pendingOpenUrl: MutableState<String>,
    private val activity: Activity,
    private val playerWarning: MutableState<String?>,
    private val downloadMessage: MutableState<String?>,
    private val downloadInProgress: MutableState<List<PrivateDownload>>,
) : () -> Unit {
    override fun invoke() {
        // Emptying the shared stream list closes the picker, since StreamListContent renders one
        // row per entry of this same state.
        streamOptions.value = emptyList()
        // The record title and the notification title both come from this value as it stands.
        val downloadTitle = pendingOpenUrl.value
        val downloadUrl = stream.watch_url
        // The query string is cut off first, so "a/index.M3U8?token=x" counts as HLS; in that case
        // the method returns before any record, message or flag is touched.
        val isHls =
            downloadUrl.substringBefore('?').endsWith(".m3u8", ignoreCase = true)
        if (isHls) {
            playerWarning.value =
                "This HLS stream is not available for offline download. " +
                        "Please use a direct MP4 download link."
            return
        }
        // One updater is shared by every branch below, so the same object is registered in
        // downloadStates and passed to each posted runnable.
        val markAsStarted = StateUpdater(downloadInProgress, 0)
        val appContext = activity.applicationContext
        // Only URLs that parse as HTTP(S) are handed to the download manager.
        val downloadLinks =
            downloadUrl.toHttpUrlOrNull()
        if (downloadLinks != null) {
            // The message is set before the branch is chosen, so it also appears when the file is
            // already complete or when enqueueing later fails.
            downloadMessage.value =
                "Download started: $downloadTitle (${stream.quality})"
            // The id below masks the hash to 32 bits: a hashCode of -1 becomes 4294967295, written
            // "ffffffff", and 255 becomes "ff". Repeating a URL therefore finds the same record.
            val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Stable id derived from the URL, as unsigned hex.
            val id = (downloadUrl.hashCode().toLong() and 0xffffffffL).toULong().toString(16)
            // The read holds the PrivateDownloadStore lock, which the save blocks further down
            // also take, so it never interleaves with those writes.
            val existing = synchronized(PrivateDownloadStore) {
                PrivateDownloadStore.getDownloads(appContext).firstOrNull { it.id == id }
            }
            // A completed record is not downloaded again; only the flag runnable is posted.
            if (existing != null && existing.isComplete()) {
                PrivateDownloadStore.mainHandler.post(
                    DownloadFlagRunnable(
                        markAsStarted,
                        appContext,
                        0,
                    ),
                )
            } else if (
                existing?.systemDownloadId != null &&
                existing.systemDownloadId > 0L &&
                listOf("queued", "downloading", "paused").contains(existing.status)
            ) {
                // A record with a positive system id in an active status already has a
                // DownloadManager job, so the state is re-attached instead of enqueueing a
                // duplicate.
                PrivateDownloadStore.downloadStates[id] = markAsStarted
                val scheduledFutures = PrivateDownloadStore.scheduledFutures
                // The containsKey check keeps one periodic task per id; the task first runs after
                // 500 ms and then every 1000 ms.
                if (!scheduledFutures.containsKey(id)) {
                    scheduledFutures[id] =
                        PrivateDownloadStore.executor.scheduleAtFixedRate(
                            DeferredAction(2, appContext, id),
                            500L,
                            1000L,
                            TimeUnit.MILLISECONDS,
                        )
                }
                PrivateDownloadStore.mainHandler.post(
                    DownloadFlagRunnable(
                        markAsStarted,
                        appContext,
                        1,
                    ),
                )
            } else {
                // The extension is read from the path without the query, so "x/film.MKV?t=1" gives
                // ".mkv" and any other ending gives ".media".
                val extension =
                    when {
                        downloadUrl.substringBefore('?').endsWith(".mp4", true) -> ".mp4"
                        downloadUrl.substringBefore('?').endsWith(".mkv", true) -> ".mkv"
                        downloadUrl.substringBefore('?').endsWith(".webm", true) -> ".webm"
                        else -> ".media"
                    }
                // getExternalFilesDir returns null when shared storage is unavailable. The download
                // manager only writes to external storage, so that case is treated as no folder.
                val externalDir = appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                val targetDir = externalDir?.let { File(it, "garlerex_downloads") }
                // If external storage is unavailable or the folder can be neither found nor
                // created, nothing is enqueued and no record is written.
                if (targetDir == null || (!targetDir.exists() && !targetDir.mkdirs())) {
                    PrivateDownloadStore.mainHandler.post(
                        DownloadFlagRunnable(
                            markAsStarted,
                            appContext,
                            2,
                        ),
                    )
                } else {
                    // The file name is the id plus the extension, for example "ff.mp4", and the
                    // same name is passed to the request as the destination.
                    val targetFile = File(targetDir, "$id$extension")
                    // Clears any leftover file at the path that the saved record will point to.
                    targetFile.delete()
                    try {
                        val systemId =
                            downloadManager.enqueue(
                                DownloadManager.Request(Uri.parse(downloadUrl))
                                    .setTitle(downloadTitle)
                                    .setDescription("Downloading on GarleRex")
                                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                    .setAllowedOverMetered(true)
                                    .setAllowedOverRoaming(true)
                                    .setDestinationInExternalFilesDir(
                                        appContext,
                                        Environment.DIRECTORY_MOVIES,
                                        "garlerex_downloads/${targetFile.name}",
                                    ),
                            )
                        // Under the lock, every record with this id is filtered out before the new
                        // one is appended, so after the save the list holds exactly one record for
                        // the id.
                        synchronized(PrivateDownloadStore) {
                            val existingDownloads =
                                PrivateDownloadStore.getDownloads(appContext).filter { it.id != id }
                            val download = PrivateDownload(
                                id = id,
                                title = downloadTitle,
                                sourceUrl = downloadUrl,
                                filePath = targetFile.absolutePath,
                                status = "queued",
                                progress = 0,
                                bytes = 0L,
                                totalBytes = 0L,
                                error = "",
                                systemDownloadId = systemId,
                            )
                            PrivateDownloadStore.saveDownloads(appContext, ArrayList(existingDownloads + download))
                        }
                        // The state is registered before the poller is scheduled, so the poller's
                        // first run can already find it under this id.
                        PrivateDownloadStore.downloadStates[id] = markAsStarted
                        PrivateDownloadStore.mainHandler.post(
                            DownloadFlagRunnable(
                                markAsStarted,
                                appContext,
                                3,
                            ),
                        )
                        val scheduledFutures = PrivateDownloadStore.scheduledFutures
                        if (!scheduledFutures.containsKey(id)) {
                            scheduledFutures[id] =
                                PrivateDownloadStore.executor.scheduleAtFixedRate(
                                    DeferredAction(2, appContext, id),
                                    500L,
                                    1000L,
                                    TimeUnit.MILLISECONDS,
                                )
                        }
                    } catch (problem: Throwable) {
                        // If enqueueing throws, any earlier record for the id is replaced by a
                        // "failed" one with system id -1. A null exception message is stored as
                        // "Unable to start download".
                        synchronized(PrivateDownloadStore) {
                            val existingDownloads =
                                PrivateDownloadStore.getDownloads(appContext).filter { it.id != id }
                            val download =
                                PrivateDownload(
                                    id = id,
                                    title = downloadTitle,
                                    sourceUrl = downloadUrl,
                                    filePath = targetFile.absolutePath,
                                    status = "failed",
                                    progress = 0,
                                    bytes = 0L,
                                    totalBytes = 0L,
                                    error = problem.message ?: "Unable to start download",
                                    systemDownloadId = -1L,
                                )
                            PrivateDownloadStore.saveDownloads(
                                appContext,
                                ArrayList(existingDownloads + download),
                            )
                        }
                        PrivateDownloadStore.mainHandler.post(
                            DownloadFlagRunnable(
                                markAsStarted,
                                appContext,
                                4,
                            ),
                        )
                    }
                }
            }
        } else {
            // A URL that does not parse as HTTP(S) gets neither a record nor a system request;
            // only the runnable is posted, with the same code as the failure path.
            PrivateDownloadStore.mainHandler.post(
                DownloadFlagRunnable(
                    markAsStarted,
                    appContext,
                    4,
                ),
            )
        }
    }
}
