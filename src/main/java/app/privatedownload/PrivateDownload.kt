/*
 * Holds one saved download record; isComplete counts it finished only when the store marked it
 * complete and its file still exists.
 */
package app.privatedownload

import java.io.File

data class PrivateDownload(
    val id: String,
    val title: String,
    val sourceUrl: String,
    val filePath: String,
    val status: String,
    val progress: Int,
    val bytes: Long,
    val totalBytes: Long,
    val error: String,
    val systemDownloadId: Long
) {
    fun isComplete(): Boolean = status == PrivateDownloadStore.STATUS_COMPLETE && File(filePath).exists()
}
