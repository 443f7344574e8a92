package com.garlerex.app

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's jobs, each driven from MainActivity against the catalogue stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h880dp")
class MainActivityTest {
    @After
    fun clearConfig() {
        listOf("maintenance_mode", "force_update", "min_version_code").forEach { System.clearProperty("catalogue.config.$it") }
    }

    @Test
    fun startShowsTheHomeFeedFromTheCatalogue() {
        val app = AppDriver().waitFor("Welcome back").waitFor("Top 10 Movies")
        val shown = app.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("GarleRex", "The Iron Harbor", "Sky Ronin", "Harbor Lights", "Browse")))
        assertTrue("unpublished movies stay hidden", "Unreleased Cut" !in shown)
    }

    @Test
    fun configGatesMaintenanceAndForcedUpdate() {
        System.setProperty("catalogue.config.maintenance_mode", "1")
        AppDriver().waitFor("GarleRex is under maintenance")
        System.clearProperty("catalogue.config.maintenance_mode")
        System.setProperty("catalogue.config.force_update", "1")
        System.setProperty("catalogue.config.min_version_code", "2")
        val app = AppDriver().waitFor("Update required")
        assertTrue("Welcome back" !in app.texts())
    }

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
    fun playerPlaysAndSeeksByTheStandInsEvents() {
        val app = AppDriver().waitFor("Top 10 Movies")
        app.tap("Sky Ronin").waitFor("SYNOPSIS").run(1000)
        app.tap("Play").waitFor("Close")
        val time = Regex("(\\d+):(\\d\\d) / 1:00:00")
        val seconds = { t: String -> time.matchEntire(t)!!.groupValues.let { it[1].toInt() * 60 + it[2].toInt() } }
        app.run(3000)
        val before = seconds(app.waitForMatch(time))
        assertTrue("the stand-in's clock moves the time label", before >= 2)
        app.tapLeftOf(app.waitForMatch(time), 300)
        app.waitUntil("+10 s") { app.texts().any { time.matches(it) && seconds(it) >= before + 10 } }
    }
}
