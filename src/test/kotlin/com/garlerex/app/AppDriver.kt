package com.garlerex.app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import coil.Coil
import coil.ImageLoader
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.UnknownHostException
import java.time.Duration

/**
 * Drives MainActivity the way a person would, for the launcher and the tests: starts the catalogue stand-in,
 * launches the activity, lets the main looper run while the stand-in answers, reads the Compose semantics and
 * taps nodes at their bounds. Images load only from this machine.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppDriver(catalogue: String = System.getProperty("catalogue", "stubs/catalogue/catalogue.json"), url: String? = null) {
    val activity: MainActivity
    /** Moves the activity through its lifecycle (to the background and back). */
    val controller: ActivityController<MainActivity>

    init {
        if (url == null) TestCatalogue.start(catalogue) else System.setProperty("garlerex.api.url", url)
        val app = RuntimeEnvironment.getApplication()
        Coil.setImageLoader(ImageLoader.Builder(app).okHttpClient {
            OkHttpClient.Builder().dns(object : Dns {
                override fun lookup(hostname: String) =
                    if (hostname == "localhost" || hostname == "127.0.0.1") Dns.SYSTEM.lookup(hostname) else throw UnknownHostException(hostname)
            }).build()
        }.build())
        freshUiDispatcher()
        // Frames come with the looper's clock (every 16 ms of it) rather than at once whenever one is asked for: an
        // endless animation (a spinner, an open menu's popup) would otherwise run the clock away inside one idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        controller = Robolectric.buildActivity(MainActivity::class.java)
        activity = controller.setup().get()
        run(100)
    }

    /**
     * Compose keeps its main-thread dispatcher, bound to the Choreographer of the first test, for the life of the
     * class loader; Robolectric gives each test a new Choreographer. Rebinding it lets every test's frames run.
     */
    private fun freshUiDispatcher() {
        val owner = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
        val field = owner.getDeclaredField("Main\$delegate")
        @Suppress("UNCHECKED_CAST")
        val init = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher\$Companion\$Main\$2")
            .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as () -> Any
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = unsafeField.get(null)
        val u = unsafe.javaClass
        val base = u.getMethod("staticFieldBase", java.lang.reflect.Field::class.java).invoke(unsafe, field)
        val offset = u.getMethod("staticFieldOffset", java.lang.reflect.Field::class.java).invoke(unsafe, field) as Long
        u.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java).invoke(unsafe, base, offset, lazy(init))
    }

    /** Runs the main looper for [ms] of its clock, giving the stand-in's answers time to arrive. */
    fun run(ms: Long = 300) {
        repeat((ms / 20).toInt().coerceAtLeast(1)) {
            // Compose's global snapshot watcher also lives on the first test's dispatcher, so state written
            // outside a composition is announced here.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Runs until [text] shows (fails after 15 s of real time: the stand-in answers on its own threads). */
    fun waitFor(text: String): AppDriver = waitUntil("\"$text\"") { node(text) != null }

    /** Runs until a shown text matches [pattern]; returns that text. */
    fun waitForMatch(pattern: Regex): String {
        waitUntil(pattern.toString()) { texts().any(pattern::matches) }
        return texts().first(pattern::matches)
    }

    fun waitUntil(what: String, limitMs: Long = 15_000, done: () -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + limitMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what never showed; shown: ${texts()}" }
            run(20)
        }
        return this
    }

    /** The Compose view on top: an open menu's (popup) or dialog's, else the activity's. */
    val root: ViewRootForTest
        get() = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.asReversed().firstNotNullOfOrNull(::findRoot)
            ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot)
            ?: findRoot(activity.window.decorView) ?: error("no Compose view")

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(): List<SemanticsNode> {
        // Content that changes after an answer arrives is laid out lazily here, so lay it out before reading.
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun labels(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text and content description shown. */
    fun texts(): List<String> = nodes().flatMap(::labels)

    fun node(text: String): SemanticsNode? = nodes().firstOrNull { text in labels(it) }

    /** A real touch at the centre of the node showing [text], then [after] ms of looper time. */
    fun tap(text: String, after: Long = 500): AppDriver = touch((node(text) ?: error("no \"$text\" in ${texts()}")), after)

    /** Taps the nearest clickable node right of the text field showing [current] (e.g. a search button). */
    fun submit(current: String, after: Long = 500): AppDriver {
        val f = field(current).boundsInWindow
        val button = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .filter { it.boundsInWindow.left >= f.right - 1 && it.boundsInWindow.top < f.bottom && it.boundsInWindow.bottom > f.top }
            .minBy { it.boundsInWindow.left }
        return touch(button, after)
    }

    /** Taps the nearest clickable node left of the one showing [text] (an unlabelled button in the same row). */
    fun tapLeftOf(text: String, after: Long = 500): AppDriver {
        val t = (node(text) ?: error("no \"$text\" in ${texts()}")).boundsInWindow
        val button = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .filter { it.boundsInWindow.right <= t.left + 1 && it.boundsInWindow.top < t.bottom && it.boundsInWindow.bottom > t.top }
            .maxBy { it.boundsInWindow.right }
        return touch(button, after)
    }

    private fun touch(node: SemanticsNode, after: Long): AppDriver {
        val b = node.boundsInWindow
        val x = (b.left + b.right) / 2
        val y = (b.top + b.bottom) / 2
        val t = SystemClock.uptimeMillis()
        val decor = root.view.rootView
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        run(after)
        return this
    }

    /** A finger put down on the left quarter of the node showing [text], moved by each of [dys] in turn, then lifted. */
    fun dragLeft(text: String, vararg dys: Float): AppDriver {
        val b = (node(text) ?: error("no \"$text\" in ${texts()}")).boundsInWindow
        val x = b.left + b.width / 4
        var y = (b.top + b.bottom) / 2
        val t = SystemClock.uptimeMillis()
        val decor = root.view.rootView
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dys.forEachIndexed { i, dy ->
            y += dy
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * (i + 1), MotionEvent.ACTION_MOVE, x, y, 0))
            run(50)
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * (dys.size + 1), MotionEvent.ACTION_UP, x, y, 0))
        run()
        return this
    }

    /** Types [value] into the text field showing [current] (its semantics' SetText). */
    fun type(current: String, value: String): AppDriver {
        field(current).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        run()
        return this
    }

    private fun field(current: String) = nodes().first {
        it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text == current
    }

    fun back(after: Long = 500): AppDriver {
        activity.onBackPressedDispatcher.onBackPressed()
        run(after)
        return this
    }
}
