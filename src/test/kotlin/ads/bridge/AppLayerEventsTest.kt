package ads.bridge

import android.util.Log
import com.garlerex.app.AppDriver
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

// Its own sandbox, as AdQualityInitTest: the layer's threads are static and an earlier test's are quit.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h880dp", instrumentedPackages = ["com.ironsource.adqualitysdk"])
class AppLayerEventsTest {
    @Test
    fun theAppsStartQueuesAndLogsTheLayersEventsAndARevenueReportReachesTheSender() {
        val app = AppDriver().waitUntil("the layer's sender") { AdStateHolder.getInstance().analyticsSession != null }
        val sender = AdStateHolder.getInstance().analyticsSession as EventSender
        val store = (sender.dispatcher.source.delegate as storage.SignedResponse).store
        fun queued() = store.count(sender.dispatcher.label)
        // the init's result and the session's start (the app coming to the front) wait in the queue, beside the
        // store's own value (its key is a hidden string too)
        app.waitUntil("the init and session events") { queued() >= 3 }
        // the app sets the layer's log to show its events
        assertTrue(ShadowLog.getLogs().any { it.type == Log.DEBUG && it.tag.isEmpty() && it.msg.contains("{") })
        val before = queued()
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(
            ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.MAX, 0.25, "home", JSONObject()))
        app.waitUntil("the revenue event") { queued() == before + 1 }
    }
}
