/*
 * Robolectric tests of EventSender's path from a tracked event to a stored entry to a batched
 * send. They also cover RemoteConfig2's stored and loaded config, plus crash and screen tracking.
 * Before each test, a local HTTP server starts on a free port and counts its hits, a sender is
 * built against it, and the logs are cleared. Progress is read in two ways: the count of stored
 * entries under the dispatcher's label, and the "N events not sent" log lines, whose numbers are
 * the sizes of the batches tried.
 */
package ads.bridge

import android.app.Activity
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class EventPipelineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val hits = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val settings = SdkSettings()
    private lateinit var sender: EventSender

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, then asserts once more, so a timeout fails with the
        // condition still false.
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    private fun stored() = (sender.dispatcher.source.delegate as storage.SignedResponse).store.count(sender.dispatcher.label)
    /**
     * Each matching log line gives one batch size, in log order; for example, "5 events not sent"
     * yields 5.
     */
    private fun batches() = ShadowLog.getLogs().mapNotNull { Regex("(\\d+) events not sent").find(it.msg)?.groupValues?.get(1)?.toInt() }

    @Before
    fun start() {
        // Answers every request with 200 and no body and counts it, so a test can prove that
        // nothing arrived.
        server.createContext("/") { hits.incrementAndGet(); it.sendResponseHeaders(200, -1); it.close() }
        server.start()
        AdStateHolder.getInstance().debugEnabled = true
        SettingsHolder2.getInstance().init(context, ServiceHolder(context), StringConstants(), null, false)
        // Port 0 let the system choose a free port; the real port is read back here.
        settings.endpoint = "http://127.0.0.1:${server.address.port}/events"
        sender = EventSender(context, settings, StringConstants(), true, "session", CallContext(AdSessionHost(AdStateHolder.getInstance(), "key"), 0))
        // Cleared last, so batch sizes start from what the test itself causes.
        ShadowLog.clear()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun eventsWaitInTheStoreAndGoOutInBatchesOfAtMostFortyOnceAConfigIsLoaded() {
        // Counts are relative, because the store may already hold entries, including its own
        // value.
        val before = stored()
        repeat(5) { sender.trackEvent("click", JSONObject().put("n", it), null, null) }
        waitFor { stored() == before + 5 }
        // No config has been loaded yet, so nothing may be sent even after a pause.
        Thread.sleep(200)
        assertEquals(listOf<Int>(), batches())
        // the first config makes the sender active: it sends what waited
        RequestHolder(SettingsHolder2.getInstance(), context, settings).onAdLoaded(StatsHolder(0, 200, "{}", "OK"))
        waitFor { batches().isNotEmpty() }
        assertEquals(5, batches()[0])
        // past forty stored entries each new event flushes at once, never more than forty a batch
        repeat(45) { sender.trackEvent("click", JSONObject().put("n", it), null, null) }
        // batches()[1] is the first flush past the threshold. The all() check covers every later
        // flush as well.
        waitFor { batches().size >= 2 }
        // forty entries are read; the store's own value (under the hidden key) is one of them
        assertTrue(batches().all { it <= 40 } && batches()[1] >= 39)
        // the request is built, then refused (hidden method name): nothing reached the server
        assertEquals(0, hits.get())
    }

    @Test
    fun theStoredConfigIsAppliedAtInitAndALoadedOneIsToldToTheListeners() {
        // Writes the config under the key that RemoteConfig2 reads at init, through the same named
        // encrypted store.
        DelegatingAdapter(context, RemoteConfig2.storeName, RemoteConfig2.storeKey).putStoredValue(RemoteConfig2.settingsKey, "{\"interval\": 7}")
        val config = RemoteConfig2()
        config.init(context, ServiceHolder(context), StringConstants(), null, false)
        // The 7 can only come from the stored value, which shows that init read the store before
        // any load.
        assertEquals(7, config.config.optInt("interval"))
        val loaded = mutableListOf<Int>()
        // The listener reads the config at the moment it is told, so it sees the loaded value
        // rather than the stored one.
        config.listeners.add(Task { loaded += config.config.optInt("interval") })
        RequestHolder(config, context, settings).onAdLoaded(StatsHolder(0, 200, "{\"interval\": 9}", "OK"))
        // Exactly one call, with 9: the load replaced the config before the listener ran, and the
        // listener ran once.
        assertEquals(listOf(9), loaded)
        assertTrue(config.isInitialized())
    }

    @Test
    fun aCrashIsRecordedAndHandedOnAndTheAppsScreensAreTracked() {
        val before = stored()
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        // Installed before the crashing sender is built, so that sender comes in front of it;
        // crashes must still reach it.
        Thread.setDefaultUncaughtExceptionHandler(previous)
        val crashing = EventSender(context, settings, StringConstants(), true, "session", CallContext(AdSessionHost(AdStateHolder.getInstance(), "key"), 0))
        val error = IllegalStateException("boom")
        // Calls whatever default handler is set now, which is the sender's, on the current thread.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)
        // The same exception object reaches the earlier handler, exactly once.
        assertSame(error, crashes.single())
        // The crash is also kept as an event; the store count is polled because the write is
        // asynchronous.
        waitFor { stored() > before }

        // Registering the tracker lets activity lifecycle callbacks drive its foreground and
        // background calls.
        context.registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        val turns = mutableListOf<String>()
        val turnListener = object : LifecycleAdapter() {
            override fun onActivityForeground(activity: Activity) { turns += "front" }
            override fun onActivityBackground(activity: Activity) { turns += "back" }
        }
        ActivityTracker.getInstance().listeners.add(turnListener)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // setup() runs from create to resume, which counts as coming to the front once.
        assertEquals(listOf("front"), turns)
        val shown = stored()
        // the app coming to the front starts a session event; a screen covered for 500 ms and shown again makes two
        activity.pause()
        // 600 ms on the main looper is past the 500 ms gap, so the resume counts as a new showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.resume()
        waitFor { stored() >= shown + 2 }
        activity.pause().stop()
        // Pausing and stopping the only activity gives one "back". The resume after the short
        // pause gave no second "front".
        assertEquals(listOf("front", "back"), turns)
        // The tracker is a shared instance, so the listener is removed to keep it out of later
        // tests.
        ActivityTracker.getInstance().listeners.remove(turnListener)
        crashing.destroy()
    }
}
