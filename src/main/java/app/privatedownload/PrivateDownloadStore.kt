/*
 * Keeps the private download list as one JSON array string in SharedPreferences and reconciles it
 * with the system DownloadManager and the file system. getDownloads is the entry point: it first
 * moves files out of the legacy internal folder, then refreshes unfinished items from
 * DownloadManager, saving only on change. Reads and writes of the stored list run under the
 * object's monitor, so the read-modify-save sequences don't interleave.
 */
package app.privatedownload

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture

import org.json.JSONArray
import org.json.JSONObject

object PrivateDownloadStore {
    const val STATUS_DOWNLOADING = "downloading"
    const val STATUS_COMPLETE = "complete"
    const val STATUS_FAILED = "failed"

    private const val PREFS = "garlerex_private_downloads"
    private const val KEY_ITEMS = "items"
    val mainHandler = Handler(Looper.getMainLooper())
    val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Per-download entries keyed by item id; removeDownload drops the deleted id from this map and
     * from scheduledFutures.
     */
    val downloadStates = ConcurrentHashMap<String, Any>()
    val scheduledFutures = ConcurrentHashMap<String, ScheduledFuture<*>>()

    @Synchronized
    fun getDownloads(context: Context): ArrayList<PrivateDownload> {
        val appContext = context.applicationContext
        // Migration runs first so refreshed items already point at moved files; both methods take
        // the same reentrant lock.
        migrateFiles(appContext)
        return refreshDownloads(appContext)
    }

    fun removeDownload(context: Context, id: String) {
        val appContext = context.applicationContext
        // Only this lookup is locked; the DownloadManager call and file deletion below run outside
        // the lock.
        val item = synchronized(this) { readDownloads(appContext).firstOrNull { it.id == id } }
        if (item != null && item.systemDownloadId > 0L) {
            val manager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.remove(item.systemDownloadId)
        }
        item?.let { File(it.filePath).delete() }
        synchronized(this) {
            // The list is read again instead of reusing the earlier snapshot, so changes saved
            // meanwhile by other calls survive.
            val updated = ArrayList(readDownloads(appContext).filterNot { it.id == id })
            saveDownloads(appContext, updated)
        }
        scheduledFutures.remove(id)?.cancel(false)
        downloadStates.remove(id)
    }

    // Moves downloads from the legacy internal folder into the external Movies folder.
    @Synchronized
    fun migrateFiles(context: Context) {
        val legacyRoot = File(context.filesDir, "garlerex_downloads")
        val publicRoot = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: return, "garlerex_downloads")
        if (!legacyRoot.exists() || legacyRoot.absolutePath == publicRoot.absolutePath) return
        publicRoot.mkdirs()
        // Every item whose file exists is moved here, and any item still marked downloading
        // becomes a failure.
        val updated = ArrayList(readDownloads(context).map { item ->
            val oldFile = File(item.filePath)
            if (!oldFile.exists()) {
                // The file is gone, so only a leftover partial file beside it is removed and the
                // stored path is kept.
                File(oldFile.absolutePath + ".part").let { if (it.exists()) it.delete() }
                return@map item.copy(
                    status = if (item.status == STATUS_DOWNLOADING) STATUS_FAILED else item.status,
                    error = if (item.status == STATUS_DOWNLOADING) "Previous in-app download was interrupted; please retry" else item.error
                )
            }
            // A partial name loses its suffix, so movie.mp4.part is copied as movie.mp4 into the
            // public folder.
            val target = File(publicRoot, oldFile.name.removeSuffix(".part"))
            if (oldFile.absolutePath != target.absolutePath) {
                // Copy-then-delete works across storage volumes, where a plain rename would fail;
                // an existing target is overwritten.
                oldFile.copyTo(target, overwrite = true)
                oldFile.delete()
            }
            item.copy(filePath = target.absolutePath, status = if (item.status == STATUS_DOWNLOADING) STATUS_FAILED else item.status,
                error = if (item.status == STATUS_DOWNLOADING) "Previous in-app download was interrupted; please retry" else item.error)
        })
        saveDownloads(context, updated)
        legacyRoot.listFiles()?.forEach { it.delete() }
        legacyRoot.delete()
    }

    @Synchronized
    fun readDownloads(context: Context): List<PrivateDownload> = runCatching {
        val array = JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ITEMS, "[]") ?: "[]")
        ArrayList<PrivateDownload>(array.length()).apply {
            repeat(array.length()) { index ->
                val item = array.getJSONObject(index)
                // Absent optional fields default to 0 or an empty string, and systemDownloadId to
                // -1, meaning no system download.
                add(
                    PrivateDownload(
                        id = item.getString("id"),
                        title = item.getString("title"),
                        sourceUrl = item.getString("url"),
                        filePath = item.getString("path"),
                        status = item.getString("status"),
                        progress = item.optInt("progress"),
                        bytes = item.optLong("bytes"),
                        totalBytes = item.optLong("total"),
                        error = item.optString("error"),
                        systemDownloadId = item.optLong("systemDownloadId", -1L)
                    )
                )
            }
        }
    }.getOrDefault(emptyList())

    // Syncs unfinished items with the system DownloadManager; an item stays unchanged if the query fails.
    @Synchronized
    fun refreshDownloads(context: Context): ArrayList<PrivateDownload> {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val updated = ArrayList(readDownloads(context).map { item ->
            if (item.systemDownloadId <= 0L || item.status in listOf(STATUS_FAILED, STATUS_COMPLETE)) return@map item
            runCatching {
                manager.query(DownloadManager.Query().setFilterById(item.systemDownloadId)).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val statusCode = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        val bytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // Percent comes from bytes, e.g. 512 of 2048 gives 25; an unknown or zero
                        // total gives 0.
                        val percent = if (total > 0) ((bytes * 100) / total).toInt().coerceIn(0, 100) else 0
                        // Any status not listed, such as running, stays downloading with progress
                        // capped at 99, so only a successful status reports 100.
                        when (statusCode) {
                            DownloadManager.STATUS_PENDING, DownloadManager.STATUS_PAUSED -> item.copy(status = STATUS_DOWNLOADING, progress = percent, bytes = bytes, totalBytes = total)
                            DownloadManager.STATUS_SUCCESSFUL -> item.copy(status = STATUS_COMPLETE, progress = 100, bytes = bytes, totalBytes = total, error = "")
                            DownloadManager.STATUS_FAILED -> {
                                val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                                item.copy(status = STATUS_FAILED, progress = percent, bytes = bytes, totalBytes = total, error = "Download failed (code $reason)")
                            }
                            else -> item.copy(status = STATUS_DOWNLOADING, progress = percent.coerceAtMost(99), bytes = bytes, totalBytes = total)
                        }
                    } else if (File(item.filePath).exists()) {
                        item.copy(status = STATUS_COMPLETE, progress = 100)
                    } else item.copy(status = STATUS_FAILED, error = "Download record is unavailable")
                }
            }.getOrElse { item }
        })
        // Compared with a fresh read by data-class equality, so preferences are rewritten only
        // when some field changed.
        if (updated != readDownloads(context)) saveDownloads(context, updated)
        return updated
    }

    @Synchronized
    fun saveDownloads(context: Context, items: ArrayList<PrivateDownload>) {
        val array = JSONArray()
        items.forEach { item ->
            array.put(JSONObject()
                .put("id", item.id)
                .put("title", item.title)
                .put("url", item.sourceUrl)
                .put("path", item.filePath)
                .put("status", item.status)
                .put("progress", item.progress)
                .put("bytes", item.bytes)
                .put("total", item.totalBytes)
                .put("error", item.error)
                .put("systemDownloadId", item.systemDownloadId))
        }
        // apply() updates in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ITEMS, array.toString()).apply()
    }
}
