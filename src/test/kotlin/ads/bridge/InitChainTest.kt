/*
 * Robolectric tests of how the init chain checks a network's SDK version against the fetched
 * config. The helper blocks the layer's background thread with a latch and runs the start. It then
 * swaps in a config listing one version for the AppLovin network, releases the latch, and polls
 * the listener results for up to five seconds. After each test, the shared config and
 * AppLovinSdk.VERSION are reset, because both are static and would leak into the next test.
 */
package ads.bridge

import android.os.Looper
import com.applovin.sdk.AppLovinSdk
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InitChainTest {
    private val results = mutableListOf<String>()

    // the hidden config keys all read as "": the networks' section, then a network's versions, under ""
    private fun startWithAppLovinConfig(version: String): AdSessionHost {
        AdStateHolder.getInstance().context = RuntimeEnvironment.getApplication()
        val host = AdSessionHost(AdStateHolder.getInstance(), "app-key")
        host.errorReporter.listeners.add(object : ISAdQualityInitListener {
            override fun adQualitySdkInitSuccess() { results += "success" }
            override fun adQualitySdkInitFailed(error: ISAdQualityInitError, message: String?) { results += error.name }
        })
        // the layer's thread waits until the start has applied the kept config; then the fetched one is in place
        val fetched = java.util.concurrent.CountDownLatch(1)
        // Queued first, so it holds the layer's thread. Without it, the chain could read the
        // config before the swap below and see the empty one.
        ThreadPoster.postToBackground(object : Task2() { override fun execute() = fetched.await() })
        StartTask(host).run()
        // Nests the version under the network's name, in the shape the chain reads.
        SettingsHolder2.getInstance().config =
            JSONObject().put("", JSONObject().put("AppLovinNetwork", JSONObject().put("", version)))
        fetched.countDown()
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A short extra wait and idle let a second result arrive, so the exact-list asserts catch
        // duplicates.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @After
    fun resetConfig() {
        SettingsHolder2.getInstance().config = JSONObject()
        AppLovinSdk.VERSION = "1.0.0"
    }

    @Test
    fun aNetworkTheConfigAcceptsIsLoadedAndInitSucceeds() {
        startWithAppLovinConfig("1.0.0")
        assertEquals(listOf("success"), results)
        val state = AdStateHolder.getInstance().listenerState
        assertTrue(state.ready.get())
        // The accepted version is recorded in the listener state's infos.
        assertTrue(state.infos.containsKey("1.0.0"))
    }

    @Test
    fun aNetworkVersionOutsideTheConfigsRangeFailsTheInit() {
        // 0.9 is below the configured 1.0.0, so it falls outside the accepted range.
        AppLovinSdk.VERSION = "0.9"
        startWithAppLovinConfig("1.0.0")
        assertEquals(listOf(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET.name), results)
    }

    @Test
    fun aConfigNeedingANewerAdQualitySdkFailsTheInit() {
        // The network SDK stays at 1.0.0 while the config names 2.0. This gives the newer-SDK
        // error, not the unsupported-version one.
        startWithAppLovinConfig("2.0")
        assertEquals(listOf(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK.name), results)
    }
}
