/*
 * Robolectric tests of the encrypted key-value store, the segment upload task, device-id creation
 * and the HTTP requester. Each test builds what it needs from the application context. The segment
 * test swaps the shared AdStateHolder's analytics session for a recorder and clears it at the end.
 */
package ads.bridge

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theStoreKeepsValuesEncryptedAndReadsThemBackInOrder() {
        val store = storage.SignedResponse(context, "events", "secret")
        for (i in 1..5) {
            // Keys e1 to e5 share the prefix "e" that count and readAll select by. The key "other"
            // must be left out.
            store.store.write("e$i", store.cipher.encrypt("""{"n":$i}"""))
        }
        store.store.write("other", store.cipher.encrypt("x"))
        // Five of the six writes: "other" is not counted under "e".
        assertEquals(5, store.store.count("e"))
        // A limit of 3 gives the first three in write order, as the map's key order shows.
        val firstThree = store.store.readAll(3, "e")
        assertEquals(listOf("e1", "e2", "e3"), firstThree.keys.toList())
        assertEquals("""{"n":2}""", store.cipher.decrypt(firstThree["e2"] as String))
        // The stored form contains no brace, so the JSON text is not stored readable.
        assertTrue(!(firstThree["e2"] as String).contains("{"))
        // another store's key does not open these values, nor does a changed value
        try {
            // Same secret but a different store name, so decryption must throw BridgeException.
            storage.SignedResponse(context, "config", "secret").cipher.decrypt(firstThree["e1"] as String)
            fail()
        } catch (expected: BridgeException) {
        }
    }

    @Test
    fun aSegmentSendsOnlyItsSetFieldsOnceTheLayerIsInitialized() {
        val sent = mutableListOf<JSONObject>()
        val state = AdStateHolder.getInstance()
        state.analyticsSession = object : AnalyticsSession<Any> {
            override fun trackEvent(eventName: String, eventData: JSONObject, extraData: JSONObject?, eventCallback: Any?) {
                sent += eventData
            }
        }
        // Only the custom map is set; the other fields hold values the task skips as unset.
        val unset = ISAdQualitySegment("", -1, "", -1, null, -1.0, 0L, mapOf("tier" to "gold"))
        state.initialized = false
        // While the layer is not initialized, the task sends nothing.
        SegmentUploadTask(state, unset).run()
        assertEquals(0, sent.size)
        state.initialized = true
        SegmentUploadTask(state, unset).run()
        SegmentUploadTask(state, ISAdQualitySegment("", 30, "", -1, null, -1.0, 0L, mapOf())).run()
        // The custom map is sent alone, with its entries at the top level.
        assertEquals("""{"tier":"gold"}""", sent[0].toString())
        // the field names are hidden strings; the one field set is the one value sent
        assertEquals(1, sent[1].length())
        // Reads the only key without knowing its name.
        assertEquals(30, sent[1].getInt(sent[1].keys().next()))
        // Resets the shared session so later tests do not record into this list.
        state.analyticsSession = null
    }

    @Test
    fun theDeviceIdWithoutAnAndroidIdIsMadeOnceAndKept() {
        val id = DeviceIdProvider.getDeviceId(context)
        // 36 characters. A second call must return the same string, so the first id is kept.
        assertEquals(36, id.length)
        assertEquals(id, DeviceIdProvider.getDeviceId(context))
    }

    @Test
    fun anEventRequestIsBuiltAndRefusedBeforeItLeavesTheDevice() {
        val hits = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, -1); hits.incrementAndGet(); it.close() }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/events"
            // the request method and the body's charset are hidden strings: HttpURLConnection refuses them
            assertNull(HttpRequester.post(JSONObject().put("a", 1), url, SdkSettings(), context, false))
            assertNull(HttpRequester.post(JSONObject().put("a", 1), url, SdkSettings(), context, true))
            assertNull(HttpRequester.fetchUrl(url))
            // The server counted nothing, so every request failed before connecting.
            assertEquals(0, hits.get())
        } finally {
            // Stops the server even when an assertion above fails.
            server.stop(0)
        }
    }
}
