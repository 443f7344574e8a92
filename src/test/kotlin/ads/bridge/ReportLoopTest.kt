package ads.bridge

import android.os.Looper
import ads.support.SessionHolder
import keys.KeyProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Its own sandbox, as AdQualityInitTest: the layer's threads are static and an earlier test's are quit.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["keys"])
class ReportLoopTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    @Test
    fun aTimedReportGoesToTheSessionsSenderOnlyWhileTheLayerIsActive() {
        SettingsHolder2.getInstance().init(context, ServiceHolder(context), StringConstants(), null, false)
        val sender = EventSender(context, SdkSettings(), StringConstants(), true, "session", CallContext(AdSessionHost(AdStateHolder.getInstance(), "key"), 0))
        val store = (sender.dispatcher.source.delegate as storage.SignedResponse).store
        val session = ListenerState(null)
        session.eventLogger = EventLogger(sender.handler, sender)
        val tracker = EventTracker(session, 1000L, 2)
        val before = store.count(sender.dispatcher.label)
        AdStateHolder.getInstance().setActive(false)
        RunnableTask3(EventReporter(tracker, JSONObject(), true, 1500L, 5)).run()
        AdStateHolder.getInstance().setActive(true)
        RunnableTask3(EventReporter(tracker, JSONObject(), true, 1500L, 5)).run()
        waitFor { store.count(sender.dispatcher.label) > before }
        Thread.sleep(100)
        assertEquals(before + 1, store.count(sender.dispatcher.label))
    }

    @Test
    fun aSendersRequestIsBuiltFromItsConfigFailsHereAndTheStartedLayerReportsItsEmptyAnswer() {
        val state = AdStateHolder.getInstance()
        state.context = context
        val host = AdSessionHost(state, "app-key")
        StartTask(host).run()
        assertTrue(host.tokenEnabled && host.autoStart)
        val sender = state.analyticsSession as EventSender
        sender.receiverHolder.helper.registered = true
        val reports = mutableListOf<JSONObject>()
        state.analyticsSession = object : AnalyticsSession<Any> {
            override fun trackEvent(eventName: String, eventData: JSONObject, extraData: JSONObject?, eventCallback: Any?) {
                // the hidden keys all read "": a report's last value under "" is the wrapper of the session's properties
                if (eventData.optJSONObject("")?.optString("placement") == "home") synchronized(reports) { reports += eventData }
            }
        }
        host.autoStart = false
        state.listenerState.properties["placement"] = "home"
        val owner = RequestOwner(SessionHolder(sender, KeyProvider(ReportContext(host.errorReporter))))
        // the address's parts are hidden strings: without one in the sender's config no request is made
        AdRequestTask(owner, JSONObject().put("a", 1)).run()
        Thread.sleep(300)
        assertEquals(0, synchronized(reports) { reports.size })
        // with the config's address the request is built; its hidden method is refused before it leaves, and the
        // answer-less request is handed back and reported
        sender.getConfig().data = JSONObject().put("", JSONObject().put("", "http://127.0.0.1:9/report"))
        AdRequestTask(owner, JSONObject().put("a", 1)).run()
        waitFor { synchronized(reports) { reports.size == 1 } }
    }
}
