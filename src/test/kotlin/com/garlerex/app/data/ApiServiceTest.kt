/*
 * Runs the app's client, Api.service, against the catalogue server that TestCatalogue starts once
 * per JVM, and checks search, watchlist toggling, history order and deletion, per-device
 * notification reads and a 404 for an unknown movie. That server keeps watchlists, histories and
 * read marks in memory by device id, so each test works under its own random device id.
 */
package com.garlerex.app.data

import com.garlerex.app.TestCatalogue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import java.util.UUID

/** The app's client (Api.service) against the catalogue stand-in serving the sample catalogue. */
class ApiServiceTest {
    /**
     * The let makes TestCatalogue.start run before Api.service is first read, as that start needs.
     * The returned URL is dropped.
     */
    private val api = TestCatalogue.start().let { Api.service }
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh id, and its
     * lists on the shared server start empty.
     */
    private val device = "device-" + UUID.randomUUID()

    private suspend fun historyIds() = api.history(device).movies.map { it.id }

    @Test
    fun searchMatchesPartOfATitleIgnoringCaseAndSkipsUnpublished(): Unit = runBlocking {
        // Matching ignores case: the upper-case query must still give movies 1 and 3, in that
        // order.
        assertEquals(listOf(1L, 3L), api.search("HARBOR").movies.map { it.id })
        assertTrue(api.search("no such title").movies.isEmpty())
        assertTrue(api.search("Unreleased").movies.isEmpty())
    }

    @Test
    fun toggledMovieEntersAndLeavesTheWatchlist(): Unit = runBlocking {
        // The first toggle adds movie 2 and answers true. The second toggle, below, removes it and
        // answers false.
        assertTrue(api.toggleWatchlist(ToggleRequest(device, 2)).in_watchlist)
        assertEquals(listOf(2L), api.watchlist(device).movies.map { it.id })
        // A different device id sees nothing, so the lists are kept per device.
        assertTrue(api.watchlist("other-$device").movies.isEmpty())
        assertEquals(false, api.toggleWatchlist(ToggleRequest(device, 2)).in_watchlist)
        assertTrue(api.watchlist(device).movies.isEmpty())
    }

    @Test
    fun historyKeepsMostRecentFirstAndDeletesOneOrAll(): Unit = runBlocking {
        // Re-adding a movie moves it to the front rather than adding it twice. Adding 1, 3, 1
        // gives [1] → [3, 1] → [1, 3].
        listOf(1L, 3L, 1L).forEach { api.historyAdd(ToggleRequest(device, it)) }
        assertEquals(listOf(1L, 3L), historyIds())
        // Deleting by movie_id removes only that one entry.
        api.historyDelete(HistoryDeleteRequest(device, movie_id = 1))
        assertEquals(listOf(3L), historyIds())
        api.historyAdd(ToggleRequest(device, 2))
        // clear_all empties the whole list, including movie 2, which was just added.
        api.historyDelete(HistoryDeleteRequest(device, clear_all = true))
        assertTrue(historyIds().isEmpty())
    }

    @Test
    fun markingANotificationReadLowersUnreadCountForThatDeviceOnly(): Unit = runBlocking {
        // A new device starts with two unread notifications.
        assertEquals(2, api.notifications(device).unread_count)
        api.markNotificationRead(NotificationReadRequest(device, 40))
        val after = api.notifications(device)
        assertEquals(1, after.unread_count)
        // is_read comes back as the integer 1 or 0, not as a boolean.
        assertEquals(1, after.notifications.single { it.id == 40L }.is_read)
        // The read mark is stored for one device only, so another device still has two unread.
        assertEquals(2, api.notifications("other-$device").unread_count)
    }

    @Test
    fun unknownMovieIsNotFound(): Unit = runBlocking {
        // Reaching fail means the call returned normally. An unknown id must instead throw an
        // HttpException carrying 404.
        try {
            api.movie(999)
            fail("expected a not-found answer")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
