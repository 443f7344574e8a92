/*
 * Checks the hook objects a script creates when they run without the sync flag: a proxy, a
 * broadcast receiver and a per-frame callback. Each script function built by fn records its
 * calling thread and the values of its scope, so the test reads a call's arguments by position in
 * calls. Because the script is reached on the layer's background thread, the test polls with
 * awaitCalls while advancing the main looper. The three sections share one calls list and run in
 * order, so the indices each section checks depend on the calls made before it.
 */
package ads.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import ads.script.SignedResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Its own sandbox: the layer's thread is static, and Robolectric quits the loopers an earlier test started.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads.bridge.hooks"])
class ScriptHooksAsyncTest {
    /**
     * Both lists are synchronized because the layer's thread appends to them while the test thread
     * reads them.
     */
    private val calls = Collections.synchronizedList(mutableListOf<List<Any?>>())
    private val threads = Collections.synchronizedList(mutableListOf<Thread>())
    private val functions = SignedResponse(null)
    private val manager = AdManager("s", ScriptScope(linkedMapOf<Any?, Any?>(), null, true), functions, null, null)
    private val registry = WebBridgeRegistry(0)

    /**
     * The body ignores any script and only records the call, then answers null.
     */
    private fun fn(name: String, arity: Int) = CallbackTarget(name, (0 until arity).map { "p$it" }, object : Node() {
        override fun evaluate(scope: ScriptScope, manager: AdManager): EvalResult {
            threads += Thread.currentThread()
            calls += scope.vars.values.toList()
            return EvalResult(null)
        }
    })

    /**
     * Gives up after about 5 s without failing, and the assertion that follows then reports the
     * shortfall.
     */
    private fun awaitCalls(count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (calls.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun hooksWithoutTheSyncFlagReachTheScriptOffTheMainThreadAndFrameCallbacksRunUntilTakenOff() {
        // a proxy's call reaches its object at once and the script's hook off the main thread
        functions.put(fn("Runnable", 2))
        var ran = 0
        // The arguments are the interface, the object behind the proxy and the sync flag, here
        // false.
        val proxy = registry.createProxy(manager, arrayListOf(Runnable::class.java, Runnable { ran++ }, false)) as Runnable
        proxy.run()
        // The wrapped object has already run by the time run() returns, while the script's hook is
        // still to come.
        assertEquals(1, ran)
        awaitCalls(1)
        assertEquals("run", calls[0][1])
        assertNotSame(Looper.getMainLooper().thread, threads[0])

        // a broadcast receiver made by a script gets each broadcast with its intent
        val app = RuntimeEnvironment.getApplication()
        // The value after the function is passed to the script as its fourth argument.
        val receiver = registry.createCallbackRequest(manager, manager.rootScope, arrayListOf(fn("received", 4), "extra"))
        app.registerReceiver(receiver, IntentFilter("hooks.TEST"), Context.RECEIVER_NOT_EXPORTED)
        // setPackage limits the broadcast to this app, and a receiver registered as not exported
        // accepts only such broadcasts.
        app.sendBroadcast(Intent("hooks.TEST").setPackage(app.packageName))
        awaitCalls(2)
        assertSame(receiver, calls[1][0])
        assertEquals("hooks.TEST", (calls[1][2] as Intent).action)
        assertEquals("extra", calls[1][3])

        // while the app is on screen a registered callback runs each frame, until it is taken off
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The tracker is registered before the activity is set up so it sees the app come on
        // screen.
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        Robolectric.buildActivity(Activity::class.java).setup()
        val frame = WebBridgeRegistry.createInvocationTask(manager, manager.rootScope, arrayListOf(fn("frame", 1)))
        WebBridgeRegistry.scheduleCallback(arrayListOf(frame))
        // The two earlier calls take indices 0 and 1, so waiting for five calls means at least
        // three frames ran the callback.
        awaitCalls(5)
        assertSame(frame, calls[4][0])
        // This takes the frame callback off.
        WebBridgeRegistry.scheduleRequest(arrayListOf(frame))
        val removed = CountDownLatch(1)
        // Waiting for a task posted after the removal assumes the layer's thread runs its tasks in
        // order, so the removal is done before the count is taken.
        ThreadPoster.postToBackground(object : Task2() { override fun execute() = removed.countDown() })
        removed.await(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val after = calls.size
        // Two hundred more milliseconds, about a dozen frames, must add no call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(after, calls.size)
    }
}
