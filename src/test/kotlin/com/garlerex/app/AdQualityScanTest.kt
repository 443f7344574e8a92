/*
 * Drives the whole app through AppDriver with the ad flags switched on through system properties.
 * It opens a movie's details screen and waits for the banner's impression line in the log under
 * the GarleRex tag. It then checks that the one registered scanner is attached to the BannerView
 * and that the touch overlay recorded the tap at the poster's centre. The After hook clears the
 * properties so later tests start without them.
 */
package com.garlerex.app

import ads.bridge.TouchOverlayManager
import ads.bridge.TrackedAds
import ads.bridge.WebViewScanner
import com.unity3d.services.banners.BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import kotlin.math.roundToInt

// Its own sandbox: the ad-quality layer (its thread, the activity tracker it registers) starts once in a sandbox.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h880dp", instrumentedPackages = ["ads.bridge"])
class AdQualityScanTest {
    private val adFlags = listOf("ads_enabled", "banner_enabled")

    @After
    fun clearConfig() = adFlags.forEach { System.clearProperty("catalogue.config.$it") }

    @Test
    fun tapsAreRecordedAndTheBannerOnADetailsScreenIsFoundAndItsImpressionReportedToTheAppsAdListener() {
        adFlags.forEach { System.setProperty("catalogue.config.$it", "1") }
        val app = AppDriver().waitFor("Top 10 Movies")
        // The poster's centre is read before the tap because the details screen replaces it, and
        // the tap is dispatched at that same centre.
        val poster = app.node("Sky Ronin")!!.boundsInWindow.center
        app.tap("Sky Ronin").waitFor("SYNOPSIS")
        app.waitUntil("the banner's impression is reported") {
            ShadowLog.getLogsForTag("GarleRex").any { it.msg.startsWith("ad displayed: BANNER") }
        }
        val scanner = TrackedAds.scanners.entries.values.single() as WebViewScanner
        assertTrue(scanner.attachedViews.keys.single() is BannerView)
        // the layer's overlay on the window recorded the tap where it was
        val touch = TouchOverlayManager.getInstance().lastTouch
        // The rounded window coordinates of the tap are compared with the two values the overlay
        // kept for it.
        assertEquals(listOf(poster.x.roundToInt(), poster.y.roundToInt()), listOf(touch.tapMaxPressure, touch.tapMaxTouchArea))
    }
}
