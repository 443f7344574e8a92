/*
 * Robolectric tests of how the ad quality layer starts. One test goes through the public
 * initialize() facade. The other starts a host with a bad key directly through AdSessionHost and
 * StartTask. Both tests collect results through an init listener into one list. awaitResults polls
 * that list while draining the main looper, because the layer answers on its own thread and then
 * posts to the main thread. The first test also checks the session registry, the event store's
 * count after setSegment, and which log lines pass. The second test swaps in a recording analytics
 * session so it can count error events.
 */
package ads.bridge

import android.os.Looper
import android.util.Log
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// Its own sandbox: the layer's thread is static, and Robolectric quits the loopers an earlier test started.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ironsource.adqualitysdk.sdk"])
class AdQualityInitTest {
    /**
     * Holds each listener callback in order: "success", or the failure's enum name. Exact-list
     * asserts then check both what came and how often.
     */
    private val results = mutableListOf<String>()
    private val listener = object : ISAdQualityInitListener {
        override fun adQualitySdkInitSuccess() { results += "success" }
        override fun adQualitySdkInitFailed(error: ISAdQualityInitError, message: String?) { results += error.name }
    }

    // the layer reports on its own thread, then on the main thread
    private fun awaitResults(count: Int) {
        // Polls for at most five seconds and returns quietly on timeout, so the assertion that
        // follows reports the actual list instead of hanging.
        val end = System.currentTimeMillis() + 5000
        while (results.size < count && System.currentTimeMillis() < end) {
            // Each pass runs the posted main-looper work, because the listener is called from a
            // main-thread post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun initReportsOnceToItsListenerAndTheLogLevelFilters() {
        // the app's start may have initialized the layer already in this test process
        IronSourceAdQuality::class.java.getDeclaredField("host").apply { isAccessible = true }.set(IronSourceAdQuality.getInstance(), null)
        // The WARNING level set here is what the final log check relies on: the info line must not
        // show up.
        val config = ISAdQualityConfig.Builder().setInitListener(listener).setLogLevel(ISAdQualityLogLevel.WARNING).build()
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-key", config)
        // The second initialize with the same key must not report again. The exact one-element
        // list below would catch a duplicate success.
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-key", config)
        awaitResults(1)
        // After the first result, a short wait and one more idle give a late duplicate time to
        // land before the list is checked.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("success"), results)
        assertTrue(AdStateHolder.getInstance().initialized)
        // the init chain went through the ad networks in the app (the SDK stand-ins), each entered in the session's registry
        val session = AdStateHolder.getInstance().listenerState
        assertTrue(session.ready.get())
        // Finding an entry under this network's key shows that the registry was filled during
        // init.
        assertNotNull(session.registry.find("AppLovinNetwork"))
        // the init starts the event pipeline: a segment set through the facade is kept as an event
        val sender = AdStateHolder.getInstance().analyticsSession as EventSender
        // The cast fails the test unless the sender's delegate is the storage SignedResponse. All
        // counts are taken under the dispatcher's label.
        val store = (sender.dispatcher.source.delegate as storage.SignedResponse).store
        val before = store.count(sender.dispatcher.label)
        IronSourceAdQuality.getInstance().setSegment(ISAdQualitySegment("", 30, "", -1, null, -1.0, 0L, mapOf()))
        val end = System.currentTimeMillis() + 5000
        // The write happens off this thread, so the count is polled for up to five seconds.
        // Exactly one new entry is expected.
        while (store.count(sender.dispatcher.label) == before && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(before + 1, store.count(sender.dispatcher.label))

        // Clears the log so that only the three lines written below are judged.
        ShadowLog.clear()
        AdQualityLog.logInfo("t", "t", "info line", true)
        AdQualityLog.logErrorIf("t", "error line", true)
        AdQualityLog.logErrorIf("t", "unforced line", false)
        // Only messages at INFO or above are compared, so anything the layer writes at DEBUG or
        // VERBOSE is ignored.
        assertEquals(listOf("error line"), ShadowLog.getLogs().filter { it.type >= Log.INFO }.map { it.msg })
    }

    @Test
    fun aBadKeyFailsTheInitAndABlockingErrorIsReportedOnce() {
        // Keeps each tracked event's name instead of sending it, so the error event can be
        // counted.
        val events = mutableListOf<String>()
        AdStateHolder.getInstance().analyticsSession = object : AnalyticsSession<Any> {
            override fun trackEvent(eventName: String, eventData: JSONObject, extraData: JSONObject?, eventCallback: Any?) {
                events += eventName
            }
        }
        // A key of a single space is the bad key. The host is started directly, without going
        // through the facade.
        val host = AdSessionHost(AdStateHolder.getInstance(), " ")
        host.errorReporter.listeners.add(listener)
        host.errorReporter.connected = true
        StartTask(host).run()
        // A second dispatch with a different error. The expected list holds only
        // EXCEPTION_ON_INIT, so later failures after the first must be dropped.
        host.errorReporter.dispatch(host.errorReporter.listeners, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, "again")
        awaitResults(1)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ISAdQualityInitError.EXCEPTION_ON_INIT.name), results)
        // Exactly one tracked event is expected: the second dispatch adds no analytics event.
        assertEquals(1, events.size)
    }
}
