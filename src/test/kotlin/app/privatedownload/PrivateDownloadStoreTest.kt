/*
 * Exercises PrivateDownloadStore's persistence against Robolectric's application context. Records
 * are written with saveDownloads and read back through getDownloads, readDownloads or
 * refreshDownloads, and the tests show each of these reconciling the saved list with the file
 * system in its own way. Files are created under filesDir so completeness, removal and the
 * legacy-folder move can be checked on disk.
 */
package app.privatedownload

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PrivateDownloadStoreTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds a record with zero progress and sizes, an empty error, and a systemId of -1 unless a
     * system download id is given.
     */
    private fun item(id: String, path: String, status: String, systemId: Long = -1L) =
        PrivateDownload(id, "Title $id", "https://cdn.test/$id.mp4", path, status, 0, 0L, 0L, "", systemId)

    @Test
    fun savedDownloadsReadBackAndAFinishedFileIsComplete() {
        val file = File(context.filesDir, "a.mp4").apply { writeText("x") }
        PrivateDownloadStore.saveDownloads(context, arrayListOf(item("a", file.path, PrivateDownloadStore.STATUS_COMPLETE)))
        val read = PrivateDownloadStore.getDownloads(context)
        assertEquals(listOf("a"), read.map { it.id })
        assertTrue(read[0].isComplete())
        file.delete()
        // Once the file is gone, the same record no longer counts as complete, so isComplete
        // depends on the file existing and not only on the saved status.
        assertTrue(!PrivateDownloadStore.readDownloads(context)[0].isComplete())
    }

    @Test
    fun anUnknownSystemDownloadWithNoFileIsMarkedFailed() {
        val path = File(context.filesDir, "gone.mp4").path
        // Id 42 is unknown to the system download service and no file exists, so refreshing marks
        // the record failed with a fixed message.
        PrivateDownloadStore.saveDownloads(context, arrayListOf(item("b", path, PrivateDownloadStore.STATUS_DOWNLOADING, 42L)))
        val read = PrivateDownloadStore.refreshDownloads(context)
        assertEquals(PrivateDownloadStore.STATUS_FAILED, read[0].status)
        assertEquals("Download record is unavailable", read[0].error)
    }

    @Test
    fun removeDropsTheEntryAndItsFile() {
        val file = File(context.filesDir, "c.mp4").apply { writeText("x") }
        PrivateDownloadStore.saveDownloads(context, arrayListOf(item("c", file.path, PrivateDownloadStore.STATUS_COMPLETE)))
        PrivateDownloadStore.removeDownload(context, "c")
        assertTrue(PrivateDownloadStore.readDownloads(context).isEmpty())
        assertTrue(!file.exists())
    }

    @Test
    fun aLegacyFileMovesOverACopyLeftByAnInterruptedMove() {
        val legacy = File(context.filesDir, "garlerex_downloads").apply { mkdirs() }
        val old = File(legacy, "d.mp4").apply { writeText("whole") }
        val moved = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "garlerex_downloads/d.mp4")
        moved.parentFile!!.mkdirs()
        moved.writeText("half")
        // A whole copy sits in the legacy folder and a partial one at the new place. Reading moves
        // the legacy file over the partial copy, rewrites the saved path and removes the legacy
        // folder.
        PrivateDownloadStore.saveDownloads(context, arrayListOf(item("d", old.path, PrivateDownloadStore.STATUS_COMPLETE)))
        assertEquals(listOf(moved.path), PrivateDownloadStore.getDownloads(context).map { it.filePath })
        assertEquals("whole", moved.readText())
        assertTrue(!legacy.exists())
    }
}
