/*
 * Checks one pass of DeferredAction, which polls a download's state. The test registers a listener
 * in PrivateDownloadStore.downloadStates and a future in scheduledFutures under the same id. It
 * then runs the action directly and drains the main looper so the posted list delivery arrives. A
 * pass for an unfinished download keeps both registrations, while a pass for a finished one
 * cancels the future and drops both.
 */
package app.translation

import android.app.Application
import android.os.Looper
import app.privatedownload.PrivateDownload
import app.privatedownload.PrivateDownloadStore
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun poll(id: String): Pair<MutableList<List<String>>, java.util.concurrent.ScheduledFuture<*>> {
        val delivered = mutableListOf<List<String>>()
        PrivateDownloadStore.downloadStates[id] = { list: ArrayList<PrivateDownload> -> delivered += list.map { it.id } }
        // The hour-long delay keeps this task from running during the test, so isCancelled shows
        // only whether the pass cancelled it.
        val future = PrivateDownloadStore.executor.schedule({}, 1, TimeUnit.HOURS)
        PrivateDownloadStore.scheduledFutures[id] = future
        DeferredAction(2, context, id).run()
        // The list reaches the listener through the main thread, so it arrives only after the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        return delivered to future
    }

    @Test
    fun aPollPassDeliversTheDownloadsAndStopsOnlyOnceTheDownloadHasFinished() {
        val file = File(context.filesDir, "done.mp4").apply { writeText("x") }
        PrivateDownloadStore.saveDownloads(context, arrayListOf(
            PrivateDownload("run", "Running", "http://localhost/run.mp4", File(context.filesDir, "run.mp4").path, "downloading", 40, 4L, 10L, "", -1L),
            PrivateDownload("done", "Done", "http://localhost/done.mp4", file.path, "complete", 100, 10L, 10L, "", -1L),
        ))

        val (running, runningFuture) = poll("run")
        assertEquals(listOf(listOf("run", "done")), running)
        assertFalse(runningFuture.isCancelled)
        assertTrue(PrivateDownloadStore.downloadStates.containsKey("run"))

        val (finished, finishedFuture) = poll("done")
        assertEquals(listOf(listOf("run", "done")), finished)
        assertTrue(finishedFuture.isCancelled)
        assertFalse(PrivateDownloadStore.scheduledFutures.containsKey("done"))
        assertFalse(PrivateDownloadStore.downloadStates.containsKey("done"))
    }
}
