package ads.bridge

import ads.script.SignedResponse
import android.view.View
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinSdk
import com.fyber.FairBid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import java.util.WeakHashMap

@RunWith(RobolectricTestRunner::class)
class NetworkAdaptersTest {
    private fun v(name: String) = StepFunction(name)

    /** Loads ads.bridge afresh where the classes of one SDK package can't be found, as in an app without that SDK. */
    private class WithoutSdk(parent: ClassLoader, private val sdk: String) : ClassLoader(parent) {
        override fun loadClass(name: String, resolve: Boolean): Class<*> {
            if (name.startsWith(sdk)) throw ClassNotFoundException(name)
            if (!name.startsWith("ads.bridge.")) return super.loadClass(name, resolve)
            synchronized(getClassLoadingLock(name)) {
                findLoadedClass(name)?.let { return it }
                val bytes = parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.use { it.readBytes() }
                return defineClass(name, bytes, 0, bytes.size)
            }
        }
    }

    @Test
    fun detectionFindsTheSdksPresentAndBuildsATablePerNetwork() {
        // each network is listed under its own name; here every SDK has its stand-in on the class path
        val descriptors = ClassProbe.rulesByKey.values.flatMap { it as List<AdapterDescriptor> }
        val present = descriptors.filter { ClassProbe.isClassAvailable(it) }
        // Google's earlier SDK is not taken when its next-gen SDK is there
        assertEquals(descriptors.filterNot { it is MobileAdsAdapterInfo }, present)
        val tables = present.map { it.createAdapter() }
        assertEquals(tables.size, tables.map { it.javaClass }.toSet().size)
        assertTrue(tables.all { it.createHandlers().isNotEmpty() })
        assertTrue(tables.any { it is ResourceSource } && tables.any { it is InterstitialResponseSource })
    }

    @Test
    fun fairBidsTableChecksTheSdkStartedAndNamesItsClasses() {
        val fairBid = FairBidAdapterRegistry("FairBid")
        fairBid.handlers = fairBid.createHandlers()
        // its functions' and classes' names are hidden strings that all read "": the last function put holds the name
        val manager = AdManager("script", ScriptScope(linkedMapOf<Any?, Any?>(), null, true), SignedResponse(null), fairBid, null)
        fun call() = fairBid.invoke(manager, "", arrayListOf<Any?>(), null, manager.rootScope)
        assertEquals(false, call())
        FairBid.started = true
        assertEquals(true, call())
        FairBid.started = false
        assertSame(FairBid::class.java, fairBid.findClass(""))
        // its version is read from a field whose name is hidden too
        assertNull(fairBid.getCachedName())
    }

    @Test
    fun anSdkMissingFromTheAppIsNotDetected() {
        val loader = WithoutSdk(javaClass.classLoader!!, "com.applovin.")
        val descriptor = loader.loadClass("ads.bridge.AdapterDescriptor")
        val isAvailable = loader.loadClass("ads.bridge.ClassProbe").getMethod("isClassAvailable", descriptor)
        fun detects(name: String) = isAvailable.invoke(null, loader.loadClass("ads.bridge.$name").getDeclaredConstructor().newInstance()) as Boolean
        assertFalse(detects("AppLovinNetwork"))
        assertTrue(detects("SmaatoAdapter"))
    }

    @Test
    fun scriptReadsAndHooksAnSdkObjectThroughItsNetworkTable() {
        // the AppLovin descriptor builds the network's table; a script reaches it as its command set
        val appLovin = AppLovinNetwork().createAdapter()
        appLovin.handlers = appLovin.createHandlers()
        assertEquals(AppLovinSdk.VERSION, appLovin.getCachedName())
        assertSame(AppLovinAd::class.java, appLovin.findClass("AppLovinAd"))

        val ad = AppLovinAd().apply { zoneId = "zone-7" }
        val dialog = AppLovinInterstitialAdDialog()
        val listener = object : AppLovinAdVideoPlaybackListener {}
        val vars = linkedMapOf<Any?, Any?>("ad" to ad, "dialog" to dialog, "listener" to listener)
        val manager = AdManager("script", ScriptScope(vars, null, true), SignedResponse(null), appLovin, null)
        fun eval(e: Expression) = e.evaluate(manager.rootScope, manager).value

        // ZoneIdExtractor(ad) reads the ad's zone
        assertEquals("zone-7", eval(FunctionCall("ZoneIdExtractor", arrayListOf(v("ad")))))
        // dialog.SetVideoListenerFunction(listener): no such Java method, so the table's function gets the dialog first
        eval(MethodCallExpression(v("dialog"), "SetVideoListenerFunction", null, arrayListOf<Expression>(v("listener"))))
        assertSame(listener, dialog.adVideoPlaybackListener)

        // a name the table lacks, or an argument of another type, is reported and answers null
        assertNull(eval(FunctionCall("NoSuchFunction", arrayListOf(v("ad")))))
        assertNull(eval(FunctionCall("ZoneIdExtractor", arrayListOf(v("dialog")))))
    }

    @Test
    fun metasTableWrapsAViewMapKeepingTheViewsAlreadyInIt() {
        val meta = FacebookNetworkInfo().createAdapter()
        meta.handlers = meta.createHandlers()
        val manager = AdManager("script", ScriptScope(linkedMapOf<Any?, Any?>(), null, true), SignedResponse(null), meta, null)
        val view = View(RuntimeEnvironment.getApplication())
        val ref = WeakReference(view)
        val views = WeakHashMap<Any, Any>().apply { put(view, ref) }
        val wrapped = meta.invoke(manager, "ProviderFunction0", arrayListOf<Any?>(views), CallContext(manager, 0), manager.rootScope)
        assertSame(ref, (wrapped as WeakViewMap)[view])
    }
}
