/*
 * Checks hooks that reach the script before the triggering call returns: proxies with the sync
 * flag, media and info listeners, a click binder, and building objects by reflection. fn makes a
 * script function that records the values of its scope and answers a fixed result, so calls[n]
 * holds the arguments of the n-th call. Nothing here pumps a looper or waits, because each hook
 * has recorded its call before the statement that triggered it returns. The last test needs no
 * hook and checks how a constructor is picked for the arguments a script passes.
 */
package ads.bridge

import android.media.MediaPlayer
import android.view.View
import ads.script.SignedResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScriptHooksTest {
    /**
     * A plain list is enough, since every hook here is called on the test thread.
     */
    private val calls = mutableListOf<List<Any?>>()
    private val functions = SignedResponse(null)
    private val manager = AdManager("s", ScriptScope(linkedMapOf<Any?, Any?>(), null, true), functions, null, null)
    private val registry = WebBridgeRegistry(0)

    /** A script function of [arity] parameters that records what it was called with and answers [result]. */
    private fun fn(name: String, arity: Int, result: Any? = null) =
        CallbackTarget(name, (0 until arity).map { "p$it" }, object : Node() {
            override fun evaluate(scope: ScriptScope, manager: AdManager): EvalResult {
                calls += scope.vars.values.toList()
                return EvalResult(result)
            }
        })

    @Test
    fun proxyHandsEachCallToTheScriptHookThenToTheObject() {
        // the hook's event is named after the interface (the event's prefix is a hidden string)
        functions.put(fn("OnClickListener", 3))
        val clicked = mutableListOf<View>()
        val view = View(RuntimeEnvironment.getApplication())
        // The last argument, true, is the sync flag: the hook runs before onClick returns and
        // before the wrapped listener.
        val proxy = registry.createProxy(manager, arrayListOf(View.OnClickListener::class.java, View.OnClickListener { clicked += it }, true))
        (proxy as View.OnClickListener).onClick(view)
        // (compared by identity: the proxy's own equals goes through the hook too)
        assertSame(proxy, calls.single()[0])
        assertEquals(listOf("onClick", view), calls[0].drop(1))
        assertEquals(listOf(view), clicked)
        // isBridgeProxy reads the proxy as the first element of its argument list.
        assertTrue(WebBridgeRegistry.isBridgeProxy(arrayListOf(proxy)))

        // without an object behind it the call still reaches the hook and answers nothing
        val empty = registry.createProxy(manager, arrayListOf(Runnable::class.java, null, true, "OnClickListener")) as Runnable
        empty.run()
        assertSame(empty, calls[1][0])
        assertEquals("run", calls[1][1])
    }

    @Test
    fun mediaAndClickHooksCallTheScriptWithTheEventAndTheWrappedListenerStillRuns() {
        val scope = manager.rootScope
        val player = MediaPlayer()
        var prepared = 0
        // The function has four parameters, and "extra" arrives as the last of them.
        val forwarder = registry.createResponder(manager, scope, arrayListOf(fn("prepared", 4), "extra"))
        // The wrapper calls both the app's listener and the script's forwarder.
        PreparedListenerWrapper(MediaPlayer.OnPreparedListener { prepared++ }, forwarder).onPrepared(player)
        assertEquals(1, prepared)
        assertEquals(4, calls[0].size)
        assertSame(forwarder, calls[0][0])
        // The forwarder's arguments are itself, an argument this test does not check, the player,
        // and the extra value.
        assertEquals(listOf(player, "extra"), calls[0].drop(2))

        // the info filter answers what the script's function returns
        val filter = registry.createWatcher(manager, scope, arrayListOf(fn("info", 5, true)))
        // Each argument of filter is passed to the script in order after the filter itself, and
        // the function's true is what filter answers.
        assertTrue(filter.filter(null, player, 701, 0))
        assertEquals(listOf(filter, null, player, 701, 0), calls[1])

        // a click on a hooked view reaches the script's binder at once (sync flag)
        val view = View(RuntimeEnvironment.getApplication())
        val binder = registry.createSession(manager, scope, arrayListOf(fn("click", 3)))
        // The list holds the view, the binder and the sync flag.
        WebBridgeRegistry.setClickListener(arrayListOf(view, binder, true))
        view.performClick()
        assertSame(binder, calls[2][0])
        // The script's second argument is the ChainedClickListener set on the view, not the binder
        // itself.
        assertTrue(calls[2][1] is ChainedClickListener)
        assertSame(view, calls[2][2])
    }

    @Test
    fun scriptsBuildObjectsByTheConstructorTheirArgumentsFit() {
        // StringBuilder's String constructor fits the single argument "ab".
        val built = ReflectiveInstantiator.newInstance2(manager, arrayListOf(StringBuilder::class.java, listOf("ab")))
        assertEquals("ab", built.toString())
        // The third list gives the parameter types explicitly, which picks ArrayList(int), so 4 is
        // a capacity and the list is empty.
        val sized = ReflectiveInstantiator.newInstance2(manager, arrayListOf(ArrayList::class.java, listOf(4), listOf(Int::class.javaPrimitiveType)))
        assertEquals(0, (sized as ArrayList<*>).size)
        try {
            // No StringBuilder constructor takes an Object, so the call throws a LogMessageSuffix
            // carrying the manager and a scope with no parent.
            ReflectiveInstantiator.newInstance2(manager, arrayListOf(StringBuilder::class.java, listOf(Any())))
            fail()
        } catch (e: LogMessageSuffix) {
            assertSame(manager, e.manager)
            assertNull(e.scope.parent)
        }
    }
}
