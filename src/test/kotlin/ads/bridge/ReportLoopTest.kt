package ads.bridge

import android.os.Looper
import ads.support.SessionHolder
import binding.HostBinding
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
    fun anAnswerHandedBackIsReportedWithTheSessionsPropertiesThroughTheStartedLayer() {
        val state = AdStateHolder.getInstance()
        state.context = context
        val host = AdSessionHost(state, "app-key")
        StartTask(host).run()
        assertTrue(host.tokenEnabled && host.autoStart)
        val sent = mutableListOf<JSONObject>()
        state.analyticsSession = object : AnalyticsSession<Any> {
            override fun trackEvent(eventName: String, eventData: JSONObject, extraData: JSONObject?, eventCallback: Any?) {
                synchronized(sent) { sent += eventData }
            }
        }
        host.autoStart = false
        state.listenerState.properties["placement"] = "home"
        // no answer came (the request failed): the report still goes out, through the key provider the request was bound to
        val binding = HostBinding(KeyProvider(ReportContext(host.errorReporter)))
        DispatchTask(CallContext(binding, 17), null).run()
        // the hidden keys all read "": the properties' wrapper is the last value put under ""
        waitFor { synchronized(sent) { sent.any { it.optJSONObject("")?.optString("placement") == "home" } } }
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
    fun aSendersRequestIsBuiltFromItsConfigFailsHereAndItsEmptyAnswerIsReported() {
        SettingsHolder2.getInstance().init(context, ServiceHolder(context), StringConstants(), null, false)
        val sender = EventSender(context, SdkSettings(), StringConstants(), true, "session", CallContext(AdSessionHost(AdStateHolder.getInstance(), "key"), 0))
        sender.receiverHolder.helper.registered = true
        val state = AdStateHolder.getInstance()
        state.context = context
        if (state.listenerState == null) state.listenerState = ListenerState(null)
        val sent = mutableListOf<JSONObject>()
        state.analyticsSession = object : AnalyticsSession<Any> {
            override fun trackEvent(eventName: String, eventData: JSONObject, extraData: JSONObject?, eventCallback: Any?) {
                // a report: its properties' wrapper is the last value put under the hidden key ""
                if (eventData.optJSONObject("") != null) synchronized(sent) { sent += eventData }
            }
        }
        val reporter = AdSessionHost(state, "app-key").errorReporter
        val owner = RequestOwner(SessionHolder(sender, KeyProvider(ReportContext(reporter))))
        // the address's parts are hidden strings: without one in the config no request is made
        AdRequestTask(owner, JSONObject().put("a", 1)).run()
        Thread.sleep(300)
        assertEquals(0, synchronized(sent) { sent.size })
        // with the config's address the request is built; its hidden method is refused here, and the answer-less
        // request is reported
        sender.getConfig().data = JSONObject().put("", JSONObject().put("", "http://127.0.0.1:9/report"))
        AdRequestTask(owner, JSONObject().put("a", 1)).run()
        waitFor { synchronized(sent) { sent.size == 1 } }
    }
}
