package ads.bridge

import ads.script.SignedResponse
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkAdaptersTest {
    private fun v(name: String) = StepFunction(name)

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
}
