package com.garlerex.app

import org.junit.After
import android.view.View
import android.view.ViewGroup
import com.unity3d.services.banners.BannerView
import org.robolectric.shadows.ShadowLog
import android.content.pm.ActivityInfo
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import app.privatedownload.PrivateDownload
import app.privatedownload.PrivateDownloadStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's jobs, each driven from MainActivity against the catalogue stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h880dp")
class MainActivityTest {
    @After
    fun clearConfig() {
        (listOf("maintenance_mode", "force_update", "min_version_code", "update_enabled", "latest_app_version") + adFlags).forEach { System.clearProperty("catalogue.config.$it") }
    }

    @Test
    fun startShowsTheHomeFeedFromTheCatalogue() {
        val app = AppDriver().waitFor("Welcome back").waitFor("Top 10 Movies")
        val shown = app.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("GarleRex", "The Iron Harbor", "Sky Ronin", "Harbor Lights", "Browse")))
        assertTrue("unpublished movies stay hidden", "Unreleased Cut" !in shown)
        app.waitUntil("the ad-quality layer starts") { ads.bridge.AdStateHolder.getInstance().initialized }
        // the networks it found in the app, each with its hook table, as the start log lists them
        val layer = ads.bridge.AdStateHolder.getInstance().listenerState
        app.waitUntil("the layer sets up the ad networks") { layer.ready.get() }
        assertTrue(layer.adapters.toString(), layer.adapters.any { (network, table) -> "$network" == "AppLovinNetwork" && table is ads.bridge.ZoneAdapter })
    }

    @Test
    fun configGatesMaintenanceForcedAndOptionalUpdate() {
        System.setProperty("catalogue.config.maintenance_mode", "1")
        AppDriver().waitFor("GarleRex is under maintenance")
        System.clearProperty("catalogue.config.maintenance_mode")
        System.setProperty("catalogue.config.force_update", "1")
        System.setProperty("catalogue.config.min_version_code", "2")
        val app = AppDriver().waitFor("Update required")
        assertTrue("Welcome back" !in app.texts())
        listOf("force_update", "min_version_code").forEach { System.clearProperty("catalogue.config.$it") }
        System.setProperty("catalogue.config.update_enabled", "1")
        System.setProperty("catalogue.config.latest_app_version", "99")
        val prompt = AppDriver().waitFor("Update Now").tap("Later")
        prompt.waitUntil("the prompt closes") { "Update Now" !in prompt.texts() }.waitFor("Welcome back")
    }

    private val adFlags = listOf("ads_enabled", "banner_enabled", "interstitial_enabled", "watch_download_enabled")

    @Test
    fun adsGateMoviesFromTheStartWithBannerAndWatchAd() {
        adFlags.forEach { System.setProperty("catalogue.config.$it", "1") }
        val app = AppDriver().waitFor("Top 10 Movies")
        val manager = app.activity.adManager
        app.waitUntil("the interstitial loads") { manager.adLoaded }
        app.tap("Sky Ronin").waitFor("SYNOPSIS").waitUntil("the banner loads") { banner(app.activity.window.decorView)?.childCount == 1 }
        assertFalse(manager.isWatchDownloadCooldownActive())
        app.waitUntil("the next ad loads") { manager.adLoaded }.tap("Play").waitFor("Close")
        assertTrue("the watch ad was shown", manager.isWatchDownloadCooldownActive())
        val log = ShadowLog.getLogsForTag("GarleRexUnityAds").map { it.msg }
        listOf("Initializing", "Loading interstitial", "Interstitial shown", "Banner loaded").forEach { m ->
            assertTrue("$m in $log", log.any { it.startsWith(m) })
        }
    }

    private fun banner(v: View): BannerView? =
        v as? BannerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { banner(g.getChildAt(it)) } }

    @Test
    fun homeJobsSearchNotificationsCategoriesAndSports() {
        val app = AppDriver().waitFor("Top 10 Movies")
        app.type("", "harbor").submit("harbor").waitFor("Find something you’ll love").waitFor("Harbor Lights")
        assertTrue(app.texts().containsAll(listOf("The Iron Harbor", "Harbor Lights")) && "Sky Ronin" !in app.texts())
        app.type("harbor", "zzz").submit("zzz").waitFor("No movies found")
        app.back().waitFor("Top 10 Movies")

        // The bell's badge shows the unread count; opening a notification marks it read and opens its movie.
        app.tap("2").waitFor("Notifications").waitFor("2 unread")
        app.tap("New movie").waitFor("SYNOPSIS").waitFor("Sky Ronin")
        app.back().waitFor("Top 10 Movies").tap("1").waitFor("1 unread").back()

        app.tap("See all").waitFor("Categories").tap("Drama").waitFor("Quiet Rivers").waitFor("Night Shift")
        app.back().back().waitFor("Top 10 Movies")
        app.tap("Sports").waitFor("Live Sports Channels").waitFor("Sports One")
        assertTrue(app.texts().containsAll(listOf("City vs Rovers", "Hawks vs Kings", "Sports Two")))
        assertTrue("unpublished channels stay hidden", "Off Air" !in app.texts())
    }

    @Test
    fun detailsMovieSeriesEventAndChannel() {
        val app = AppDriver().waitFor("Top 10 Movies")
        // Movie details: My List toggles the movie on the server's watchlist.
        app.tap("Sky Ronin").waitFor("SYNOPSIS").waitFor("A swordswoman guards a floating city.")
        app.tap("My List", 1500).back().waitFor("Top 10 Movies").tap("My List").waitFor("1 item")
        assertTrue(app.texts().contains("Sky Ronin"))

        // Series details: seasons, the first season's episodes, an episode plays.
        app.tap("Home").tap("See all").tap("Drama").waitFor("Night Shift").tap("Night Shift")
        app.waitFor("Seasons").waitFor("1. First Night").tap("1. First Night").waitFor("Close")
        assertTrue(app.texts().contains("First Night"))
        app.back().waitFor("Seasons").back().back().back()

        // Sports event: Save keeps its id; a channel plays its stream.
        app.tap("Sports").waitFor("City vs Rovers").tap("City vs Rovers").waitFor("MATCH DETAILS")
        app.tap("My List").back().waitFor("Sports One")
        assertTrue(app.activity.preferences.getStringSet("saved_ids", null)!!.contains("20"))
        app.tap("Sports One").waitFor("Close")
        assertTrue(app.texts().contains("Sports One"))
    }

    @Test
    fun historyAndDownloads() {
        val app = AppDriver().waitFor("Top 10 Movies")
        // Playing a movie adds it to the server's history; removing and clearing ask first.
        app.tap("Harbor Lights").waitFor("SYNOPSIS").run(1000)
        app.tap("Play").waitFor("Close").back().back().waitFor("Top 10 Movies")
        app.tap("History").waitFor("Harbor Lights").tap("Remove").waitFor("Remove from history?").tap("Remove", 1500)
        app.waitFor("No history yet")
        app.tap("Home").tap("The Iron Harbor").waitFor("SYNOPSIS").run(1000)
        app.tap("Play").waitFor("Close").back().back()
        app.tap("History").waitFor("The Iron Harbor").tap("Clear All History").waitFor("Clear watch history?")
        app.tap("Clear all", 1500).waitFor("No history yet")

        // Download: the quality chooser, then Android's DownloadManager; the banner opens the Downloads tab.
        app.tap("Home").tap("Sky Ronin").waitFor("SYNOPSIS").run(1000)
        app.tap("Download").waitFor("720p").tap("720p").waitFor("VIEW DOWNLOADS").tap("VIEW DOWNLOADS")
        app.waitFor("Downloads").waitFor("Sky Ronin")
        assertTrue(app.texts().toString(), app.texts().any { it == "Queued" || it.startsWith("Downloading") })
    }

    @Test
    fun playerJobsFromMovieToOfflineDownload() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "sky.mp4").apply { writeText("video") }
        PrivateDownloadStore.saveDownloads(RuntimeEnvironment.getApplication(), arrayListOf(
            PrivateDownload("d1", "Sky Ronin", "https://media.example/m4/720.mp4", file.path, "complete", 100, 5, 5, "", 0L)))
        val app = AppDriver().waitFor("Top 10 Movies")
        app.tap("The Iron Harbor").waitFor("SYNOPSIS").run(1000)
        app.tap("Play").waitFor("Close")
        val window = app.activity.window
        assertTrue("the screen stays on", window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0)
        var t = app.seconds()
        app.waitSeconds("the stand-in's clock moves the time") { it >= t + 2 }
        app.control("Pause").waitFor("Play")
        t = app.seconds()
        app.run(2000)
        assertEquals("paused, the time stands", t, app.seconds())
        app.control("Play").waitFor("Pause")
        t = app.seconds()
        app.control("10 seconds forward").waitSeconds("+10 s") { it >= t + 10 }
        t = app.seconds()
        app.control("10 seconds back").waitSeconds("-10 s") { it <= t - 8 }

        // Playing, the controls hide after 5 s; a double tap seeks +10 s (right half), a single tap shows them again.
        t = app.seconds()
        app.waitUntil("the controls hide") { app.node("Close") == null }
        // A swipe up on the left half brightens the screen as far as the finger goes: from 0.5, 520 px span the range.
        app.dragLeft("Video", -30f, -100f)
        assertEquals("the level follows the finger", 0.75f, window.attributes.screenBrightness, 0.01f)
        app.waitUntil("the controls the swipe showed hide") { app.node("Close") == null }
        app.tap("Video", 40).tap("Video", 100).waitFor("+10 seconds")
        app.waitSeconds("double tap +10 s") { it >= t + 10 }

        app.control("1.0x").tap("2.0x").waitFor("2.0x")
        t = app.nextSecond()
        app.run(3000)
        assertTrue("2x plays twice as fast", app.nextSecond() >= t + 5)

        // Tracks: the menus mark the player's current one; choosing the current audio turns it off.
        app.control("Audio language").waitFor("Track 1")
        assertTrue(app.texts().contains("●"))
        app.tap("Track 1").control("Audio language").waitFor("Track 1")
        assertFalse(app.texts().contains("●"))
        app.tap("Track 1").control("Subtitles").waitFor("OFF")
        assertFalse(app.texts().contains("●"))
        app.tap("Track 1").control("Subtitles").waitFor("OFF")
        assertTrue(app.texts().contains("●"))
        app.tap("OFF")

        // Quality: the other stream continues at the position, with the audio track chosen.
        t = app.seconds()
        app.control("Quality").waitFor("1080p").tap("1080p").waitSeconds("the position kept") { it >= t }
        app.control("Audio language").waitFor("Track 1")
        assertTrue(app.texts().contains("●"))
        app.tap("Track 1")

        app.control("Video size: Best fit. Tap to change").waitFor("Fit screen").waitFor("Video size: Fit screen. Tap to change")
        app.control("Mute").waitFor("Unmute")
        app.control("Lock").waitUntil("locked controls hide") { app.node("Close") == null }
        app.tap("Video").waitFor("Unlock").tap("Unlock").waitFor("Close")
        app.control("Close").waitFor("SYNOPSIS")
        assertTrue("closing lets the screen sleep", window.attributes.flags and FLAG_KEEP_SCREEN_ON == 0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.activity.requestedOrientation)

        // An offline download plays from its file.
        app.back().waitFor("Top 10 Movies").tap("Downloads").waitFor("Sky Ronin").tap("Play").waitFor("Close")
        t = app.seconds()
        app.waitSeconds("the file plays") { it >= t + 2 }
    }

    @Test
    fun playerRecoversFromStallsBackgroundAndErrors() {
        val app = AppDriver().waitFor("Top 10 Movies")
        // The stand-in stalls at 0:03 while it still says playing; after 12 s the watchdog restarts the stream there.
        app.tap("Sports").waitFor("Static TV").tap("Static TV").waitFor("Close")
        app.waitSeconds("the stall") { it == 3 }
        app.waitUntil("the watchdog's restart", 40_000) { app.seconds() >= 5 }

        // In the background playback pauses; back in front it resumes.
        app.controller.pause().stop()
        val t = app.seconds()
        app.run(6000)
        app.controller.start().resume()
        app.run(300) // the time label catches up with the player, which stood still while in the background
        val back = app.seconds()
        assertTrue("paused in the background: $t -> $back", back - t <= 3) // not paused: 6 s or more
        app.waitSeconds("resumed") { it >= back + 2 }

        // A stream that can't be opened is retried with growing waits, then shows its error with RETRY.
        app.back().waitFor("Dead Air").tap("Dead Air").waitFor("Close")
        app.waitUntil("the error after the retries", 45_000) { app.node("This video could not be played.") != null }
        app.tap("RETRY")
        assertNull("RETRY plays again", app.node("This video could not be played."))
    }

    private val clock = Regex("(\\d+):(\\d\\d) / 1:00:00")

    /** Taps a player control, showing the controls first (a tap on the video) when they have hidden. */
    private fun AppDriver.control(text: String): AppDriver {
        if (node(text) == null) tap("Video", 100).waitFor(text)
        return tap(text)
    }

    /** The player's time label in seconds (showing the controls first). */
    private fun AppDriver.seconds(): Int {
        if (node("Close") == null) tap("Video", 100).waitFor("Close")
        return clock.matchEntire(waitForMatch(clock))!!.groupValues.let { it[1].toInt() * 60 + it[2].toInt() }
    }

    /** The time label the moment it next changes, so not lagging behind the player. */
    private fun AppDriver.nextSecond(): Int = seconds().let { s -> waitUntil("the clock ticks") { seconds() != s }.seconds() }

    private fun AppDriver.waitSeconds(what: String, ok: (Int) -> Boolean) = waitUntil(what) { ok(seconds()) }
}
