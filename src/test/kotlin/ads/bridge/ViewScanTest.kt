/*
 * Drives the layer's view scanning against a Robolectric activity whose content holds a Unity
 * BannerView wrapping a WebView. start registers ActivityTracker before building the activity so
 * the tracker sees its whole lifecycle, and stop detaches each scanner and destroys the activity
 * if a test has not done so already. Scans and reports pass between the main thread and the
 * layer's background thread, so settle alternates between the two and most assertions come after
 * it. A scanner's next link either forwards to the ad listener, which records "displayed" and
 * "closed" with the ad type, or a RecordingHandler replaces it to record the name of each bridge
 * event.
 */
package ads.bridge

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ViewScanTest {
    /**
     * Each entry is the event name followed by the ad type, such as "displayed BANNER".
     */
    private val events = mutableListOf<String>()
    private val listener = object : ISAdQualityAdListener {
        override fun adDisplayed(ad: String?, type: ISAdQualityAdType?) { events += "displayed $type" }
        override fun adClosed(ad: String?, type: ISAdQualityAdType?) { events += "closed $type" }
    }
    private lateinit var controller: ActivityController<Activity>
    private lateinit var banner: BannerView
    private lateinit var webView: WebView
    /**
     * Every scanner made by scanner() is kept here so stop can detach it.
     */
    private val scanners = mutableListOf<WebViewScanner>()

    @Before
    fun start() {
        // Registered before the activity is built, so the tracker sees its creation.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        banner = BannerView(activity, "banner", UnityBannerSize(320, 50))
        webView = WebView(activity)
        // The web view sits inside the banner, which is the ad class the scanner configs look for.
        banner.addView(webView, FrameLayout.LayoutParams(300, 50))
        activity.setContentView(FrameLayout(activity).apply { addView(banner) })
        settle()
    }

    @After
    fun stop() {
        scanners.forEach { it.detach() }
        // Tests that destroy the activity themselves skip this step.
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
        settle()
    }

    /** Lets the main thread and the layer's thread run until both are idle. */
    private fun settle() {
        // One pass may not be enough, since work on one thread can post to the other; each round
        // waits, up to 5 s, for a task posted now to run on the layer's thread.
        repeat(6) {
            shadowOf(Looper.getMainLooper()).idle()
            val done = CountDownLatch(1)
            ThreadPoster.postToBackground(object : Task2() { override fun execute() = done.countDown() })
            done.await(5, TimeUnit.SECONDS)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A script filter that answers [accept] for every view. */
    private fun filter(accept: Boolean): BoundCallback {
        // A manager with no adapters, used only to run the filter function.
        val manager = AdManager("s", ScriptScope(linkedMapOf<Any?, Any?>(), null, true), ads.script.SignedResponse(null), null, null)
        // The function takes no parameters, and its body returns the literal, so every view gets
        // the same answer.
        return BoundCallback(CallbackTarget("filter", listOf<Any>(), NullableWrapper(Literal(accept, 0))), manager, "filter")
    }

    /**
     * edit runs after the defaults are set, so a test can override any of them.
     */
    private fun scanner(direct: Boolean, adapter: BoundCallback? = null, edit: AdConfig4.() -> Unit = {}): WebViewScanner {
        val scanner = WebViewScanner(JSONObject(), adapter)
        scanner.config = AdConfig4().apply {
            // The ad class is BannerView, and scansThatCannotMatchStopOrSkip shows that a class
            // name that cannot be found stops the scanner.
            adUnitId = BannerView::class.java.name
            webViewClassPrefix = ""
            bridgeName = "adq"
            injectionScript = "window.adq && 1"
            trackViewsDirectly = direct
            closeable = true
            edit()
        }
        // Only the first forwarder has a listener and an ad type, and the second gets nulls.
        scanner.next = ForwardingAdListener(ActionEventForwarder(listener, ISAdQualityAdType.BANNER), ActionEventForwarder(null, null))
        scanners += scanner
        // Settling here lets the first scan finish before the test checks what it found.
        settle()
        return scanner
    }

    @Test
    fun bannerWebViewIsFoundAndItsPageReportsThroughTheBridge() {
        val seen = mutableListOf<Any>()
        val scanner = scanner(direct = false)
        // next is replaced after the scan, so the display report from the scan is not recorded
        // here.
        scanner.next = RecordingHandler(seen)

        val bridge = scanner.viewToBridge[webView] as WebViewBridge
        assertEquals("adq", bridge.name)
        assertSame(scanner, scanner.attachedViews[webView])
        // The same bridge object is registered as the web view's JavaScript interface under the
        // configured name.
        assertTrue(shadowOf(webView).getJavascriptInterface("adq") === bridge)

        // The message's JSON reaches RecordingHandler.onRequest, which is the only callback that
        // stores the JSON itself.
        bridge.postMessage("click", "{\"x\":3}")
        assertEquals(3, (seen.single() as JSONObject).getInt("x"))
    }

    @Test
    fun aViewTrackerFollowsTheBannerAndTheWebViewInIt() {
        // the layer's start sets up the remote config the tracker reads when it hooks the web view
        val app = RuntimeEnvironment.getApplication()
        SettingsHolder2.getInstance().init(app, ServiceHolder(app), StringConstants(), null, false)
        val seen = mutableListOf<Any>()
        val tracker = ViewImpressionTracker(JSONObject().put("", BannerView::class.java.name))
        tracker.config.adUnitName = ""
        tracker.config.script = "1"
        tracker.next = RecordingHandler(seen)
        settle()
        // The tracker's hook on the banner arrives through onBridgeCall.
        assertEquals(listOf<Any>("impression"), seen)
        // The tracker puts its own WebViewClient on the web view it found.
        assertTrue(shadowOf(webView).webViewClient is AdQualityWebViewClient)

        // A page start reaches the next link as onEvent, which is recorded as "page".
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://ad.example/page", null)
        settle()
        controller.pause().stop().destroy()
        settle()
        // Destroying the activity reaches the next link as onError, which is recorded as "state".
        assertEquals(listOf<Any>("impression", "page", "state"), seen)
        // LoadCallback2 is shared through getInstance, so the tracker is taken off it before the
        // next test.
        LoadCallback2.getInstance().removeListener(tracker)
    }

    @Test
    fun theAdListenerIsToldOnceWhenTheBannerIsShownAndWhenItsScreenCloses() {
        scanner(direct = true)
        assertEquals(listOf("displayed BANNER"), events)

        // laid out again, and scanned again: no second report
        controller.get().window.decorView.requestLayout()
        settle()
        scanners[0].trackView(controller.get().window.decorView)
        settle()
        assertEquals(listOf("displayed BANNER"), events)

        controller.pause().stop().destroy()
        settle()
        // Destroying the activity closes the banner's screen, and the listener is told once more.
        assertEquals(listOf("displayed BANNER", "closed BANNER"), events)
    }

    @Test
    fun aTouchOnTheBannerIsRecordedWithItsPosition() {
        // start puts an OverlayView into the decor view, under the id looked up below.
        TouchOverlayManager.getInstance().start()
        settle()
        val decor = controller.get().window.decorView as FrameLayout
        assertTrue(decor.findViewById<View>(160766228) is OverlayView)

        val time = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 30f, 0))
        settle()
        val touch = TouchOverlayManager.getInstance().lastTouch
        // The recorded touch keeps x in tapMaxPressure and y in tapMaxTouchArea, so the down at
        // (40, 30) reads 40 and 30.
        assertEquals(40, touch.tapMaxPressure)
        assertEquals(30, touch.tapMaxTouchArea)
    }

    @Test
    fun scansThatCannotMatchStopOrSkip() {
        // an ad class that is not there: the scanner lets go of the windows
        val lost = scanner(direct = true) { adUnitId = "no.such.AdView" }
        // The scanner drops its next link and takes its attach listener off LoadCallback2.
        assertTrue(events.isEmpty())
        assertNull(lost.next)
        assertTrue(!LoadCallback2.getInstance().listeners.contains(lost.attachListener))

        // the activity is one whose views are not scanned; the banner is in another package; the script filter says no
        scanner(direct = true) { clickUrls.add(Activity::class.java.name) }
        scanner(direct = true, adapter = filter(true)) { packagePrefixes.add("org.other.ads") }
        // A filter that answers false keeps the banner from being reported.
        scanner(direct = true, adapter = filter(false))
        assertTrue(events.isEmpty())
        // With this prefix added and a filter that answers true, the banner is reported.
        scanner(direct = true, adapter = filter(true)) { packagePrefixes.add("com.unity3d.services.ads.x") }
        assertEquals(listOf("displayed BANNER"), events)

        // a touch outside the screen is not recorded
        val before = TouchOverlayManager.getInstance().lastTouch
        // x = -5 lies outside the screen, so lastTouch keeps the same object.
        TouchRecorder(TouchOverlayManager.getInstance(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -5f, 10f, 0)).run()
        assertSame(before, TouchOverlayManager.getInstance().lastTouch)
    }

    @Test
    fun anAdActivityIsReportedWithItsWebViewWhenItResumesAgainWhenMadeAnewAndGoneWhenDestroyed() {
        // the script: every event name is a hidden string, so one handler gets them all
        val shown = mutableListOf<List<Any?>>()
        val lifecycle = mutableListOf<Any?>()
        val script = ads.script.SignedResponse(null)
        // The handler's first argument is a JSONObject for an ad report, and anything else is
        // recorded as a lifecycle call.
        script.put(CallbackTarget("", listOf("a", "b", "c", "d"), object : Node() {
            override fun evaluate(scope: ScriptScope, manager: AdManager): EvalResult {
                val args = scope.vars.values.toList()
                synchronized(shown) { if (args[0] is JSONObject) shown += args else lifecycle += args[0] }
                return EvalResult(null as Any?)
            }
        }))
        val manager = AdManager("s", ScriptScope(linkedMapOf<Any?, Any?>(), null, true), script, null, null)
        val quiet = AdManager("q", ScriptScope(linkedMapOf<Any?, Any?>(), null, true), ads.script.SignedResponse(null), null, null)
        // The second bridge's manager has no functions, so any call that goes through it reaches
        // no script.
        val callback = DelegatingWebViewCallback(WebViewCommandBridge(manager, true), WebViewCommandBridge(quiet, true))
        // The task runs on the layer's thread and installs an ActivityHandler in ActivityTracker,
        // which the next lines find.
        ThreadPoster.postToBackground(AdLoadTask3(CacheHolder(), JSONObject().put("", Activity::class.java.name), null,
            callback, ActivityLifecycleHandler(manager, 3)))
        settle()
        val handler = ActivityTracker.getInstance().listeners.filterIsInstance<ActivityHandler>().single()
        handler.currentConfig.adUnit = ""
        try {
            val first = controller.get()
            controller.pause().resume()
            settle()
            // One pause and resume gives two lifecycle calls with the activity.
            assertEquals(listOf<Any?>(first, first), lifecycle)
            // The report passes the web view as the handler's second argument.
            assertSame(webView, shown.single()[1])
            controller.pause().resume()
            settle()
            // Resuming again adds no second report.
            assertEquals(1, shown.size)

            // made anew from its saved state: gone, then reported again marked repeated (a hidden key, as the id's is)
            controller.recreate()
            settle()
            val second = controller.get()
            // Trace: the first report for the original activity, its gone report, and then the new
            // report for the recreated one.
            assertEquals(listOf(first, first, second), shown.map { it[3] })
            assertEquals(true, (shown[2][0] as JSONObject).opt(""))
            // destroyed for good: gone, and the next activity of the class is reported anew
            controller.pause().stop().destroy()
            settle()
            assertEquals(listOf(first, first, second, second), shown.map { it[3] })
            // Once the activity is destroyed, the handler no longer counts an activity as
            // reported, so the next one is reported anew.
            assertTrue(!handler.reported)
        } finally {
            // ActivityTracker is shared through getInstance, so the handler is removed even when
            // an assertion fails.
            ActivityTracker.getInstance().listeners.remove(handler)
        }
    }

    /** The next link of a tracker under test: keeps the name of each event, and the JSON of the page's requests. */
    private class RecordingHandler(val seen: MutableList<Any>) : BridgeEventHandler<View, Any> {
        override fun onBridgeCall(json: JSONObject, view: View?, host: Any?) { seen += "impression" }
        override fun onRequest(json: JSONObject, view: View?, callback: BridgeCallback?, host: Any?) { seen += json }
        override fun onResponse(json: JSONObject, webView: WebView?, host: Any?) { seen += "webview" }
        override fun onError(json: JSONObject, view: View?, host: Any?) { seen += "state" }
        override fun onEvent(json: JSONObject, webView: WebView?, bridge: WebViewMessageBridge?, host: Any?) { seen += "page" }
        /**
         * These three callbacks record nothing, so no test here expects them.
         */
        override fun onLoadFinished(json: JSONObject, webView: WebView?, host: Any?) {}
        override fun onSuccess(json: JSONObject, webView: WebView?, host: Any?) {}
        override fun onDismiss(json: JSONObject, webView: WebView?, callback: BridgeCallback?, host: Any?) {}
    }
}
