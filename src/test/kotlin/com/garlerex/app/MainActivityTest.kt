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
}
