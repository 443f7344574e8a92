// A stand-in of the app's catalogue server, which can't be had here: serves every ApiService path from a JSON catalogue file.
package catalogue

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Serves the catalogue in [file]: "config" (a string map), "categories" ({name, slug}), "movies" (each
 * with "streams" and the slugs of its "categories"), "series" (likewise, with "seasons" holding
 * "episodes" with "streams"), "sports", "channels" and "notifications". Items with published 0 are
 * hidden. Users, watchlists, histories and read notifications are kept in memory per device_id.
 * A system property "catalogue.config.<key>" overrides that config value when it is asked for.
 */
class CatalogueServer(file: File) {
    private val data = JsonParser.parseString(file.readText()).asJsonObject
    private val categories = arr(data, "categories")
    private val movies = published(arr(data, "movies"))
    private val series = published(arr(data, "series"))
    private val seasons = series.flatMap { s -> arr(s, "seasons").onEach { it.addProperty("series_id", id(s)) } }
    private val episodes = seasons.flatMap { se -> published(arr(se, "episodes")).onEach { it.addProperty("season_id", id(se)) } }
    private val sports = published(arr(data, "sports"))
    private val channels = published(arr(data, "channels")).sortedBy { it.get("sort_order")?.asInt ?: 0 }
    private val notifications = arr(data, "notifications")
    private val users = HashMap<String, JsonObject>()
    private val watchlists = HashMap<String, MutableList<Long>>()
    private val histories = HashMap<String, MutableList<Long>>()
    private val read = HashMap<String, MutableSet<Long>>()
    private lateinit var http: HttpServer

    /** The port it listens on (127.0.0.1). */
    val port: Int get() = http.address.port

    fun stop() = http.stop(0)

    private class NotFound(message: String) : Exception(message)

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val (code, answer) = try {
            val path = ex.requestURI.path.trim('/').split('/')
            val key = if (path.size == 2 && path[0] in BY_ID) path[0] + "/*" else path.joinToString("/")
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val body = JsonParser.parseString(ex.requestBody.reader().readText())
            200 to route("${ex.requestMethod} $key", path.last(), query, if (body.isJsonObject) body.asJsonObject else JsonObject())
        } catch (e: NotFound) {
            404 to fail(e.message)
        } catch (e: Exception) {
            400 to fail(e.toString())
        }
        val bytes = Gson().toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(call: String, last: String, q: Map<String, String>, b: JsonObject): JsonElement = when (call) {
        "GET config" -> config()
        "GET home" -> ok("featured", movies.filter { flag(it, "featured") }.map(::brief))
            .with("featured_series", series.filter { flag(it, "featured") }.map(::brief))
            .with("trending", movies.filter { flag(it, "trending") }.map(::brief))
            .with("trending_series", series.filter { flag(it, "trending") }.map(::brief))
            .with("latest", movies.reversed().map(::brief))
            .with("categories", categories).with("sports", sports)
        "GET series" -> ok("series", series.map(::brief))
        "GET sports" -> ok("sports", sports)
        "GET channels" -> ok("channels", channels)
        "POST users/register" -> ok("user", register(b.get("device_id").asString, b.get("display_name")?.asString ?: ""))
        "GET movies/*" -> movie(last.toLong()).let { ok("movie", brief(it).with("streams", arr(it, "streams")).with("categories", cats(it))) }
        "GET series/*" -> find(series, last.toLong(), "series").let { ok("series", brief(it).with("categories", cats(it)).with("seasons", arr(it, "seasons").map(::season))) }
        "GET seasons/*" -> ok("season", season(find(seasons, last.toLong(), "season")))
        "GET episodes/*" -> find(episodes, last.toLong(), "episode").let { ok("episode", brief(it).with("streams", arr(it, "streams"))) }
        "GET categories/*" -> {
            if (categories.none { it.get("slug").asString == last }) throw NotFound("no category $last")
            val inIt = { o: JsonObject -> last in slugs(o) }
            ok("movies", movies.filter(inIt).map(::brief)).with("series", series.filter(inIt).map(::brief))
        }
        "GET search" -> {
            val words = q["q"].orEmpty().trim()
            ok("movies", movies.filter { words.isNotEmpty() && it.get("title").asString.contains(words, ignoreCase = true) }.map(::brief))
        }
        "GET watchlist" -> listed(watchlists, q.getValue("device_id"))
        "POST watchlist/toggle" -> {
            val list = watchlists.getOrPut(b.get("device_id").asString) { mutableListOf() }
            val id = id(movie(b.get("movie_id").asLong))
            if (!list.remove(id)) list.add(0, id)
            ok("in_watchlist", id in list)
        }
        "GET history" -> listed(histories, q.getValue("device_id"))
        "POST history/add" -> histories.getOrPut(b.get("device_id").asString) { mutableListOf() }.let { list ->
            val id = id(movie(b.get("movie_id").asLong))
            list.remove(id)
            list.add(0, id)
            done(b)
        }
        "POST history/delete" -> histories.getOrPut(b.get("device_id").asString) { mutableListOf() }.let { list ->
            if (b.get("clear_all")?.asBoolean == true) list.clear() else list.remove(b.get("movie_id").asLong)
            done(b)
        }
        "GET notifications" -> {
            val seen = read[q.getValue("device_id")].orEmpty()
            val items = notifications.map { n -> n.deepCopy().with("is_read", if (id(n) in seen) 1 else 0) }
            ok("notifications", items).with("unread_count", items.count { it.get("is_read").asInt == 0 })
        }
        "POST notifications/read" -> {
            val id = id(find(notifications, b.get("notification_id").asLong, "notification"))
            read.getOrPut(b.get("device_id").asString) { mutableSetOf() }.add(id)
            ok("in_watchlist", false)
        }
        else -> throw NotFound("no such call: $call")
    }

    private fun config() = JsonObject().apply {
        data.getAsJsonObject("config")?.entrySet()?.forEach { (k, v) -> addProperty(k, v.asString) }
        System.getProperties().stringPropertyNames().filter { it.startsWith("catalogue.config.") }
            .forEach { addProperty(it.removePrefix("catalogue.config."), System.getProperty(it)) }
    }

    private fun register(device: String, name: String): JsonObject {
        val user = users.getOrPut(device) { JsonObject().with("id", users.size + 1).with("device_id", device).with("display_name", name) }
        if (name.isNotBlank()) user.addProperty("display_name", name)
        return user
    }

    private fun listed(lists: Map<String, List<Long>>, device: String) =
        ok("movies", lists[device].orEmpty().map { brief(movie(it)) }).with("series", emptyList<JsonObject>())

    private fun done(b: JsonObject) = ok("in_watchlist", watchlists[b.get("device_id").asString].orEmpty().contains(b.get("movie_id")?.asLong))

    private fun season(se: JsonObject) = brief(se).with("episodes", published(arr(se, "episodes")).map(::brief))

    private fun cats(item: JsonObject) = slugs(item).mapNotNull { s -> categories.find { it.get("slug").asString == s } }

    private fun movie(id: Long) = find(movies, id, "movie")

    private fun find(items: List<JsonObject>, id: Long, what: String) = items.find { id(it) == id } ?: throw NotFound("no $what $id")

    companion object {
        /** Starts a stand-in serving [file] on 127.0.0.1:[port]; port 0 picks a free one (see [CatalogueServer.port]). */
        @JvmStatic
        fun start(file: String, port: Int = 0): CatalogueServer = CatalogueServer(File(file)).apply {
            http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.createContext("/") { handle(it) }
            http.start()
        }

        /** Arguments: the catalogue file and the port (else system properties "catalogue" and "port"). */
        @JvmStatic
        fun main(args: Array<String>) {
            val file = args.getOrNull(0) ?: System.getProperty("catalogue", "stubs/catalogue/catalogue.json")
            val server = start(file, (args.getOrNull(1) ?: System.getProperty("port", "8080")).toInt())
            println("Catalogue stand-in serving $file at http://127.0.0.1:${server.port}/")
        }

        private val BY_ID = setOf("movies", "series", "seasons", "episodes", "categories")

        private fun arr(o: JsonObject, key: String): List<JsonObject> = o.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

        private fun slugs(o: JsonObject) = o.getAsJsonArray("categories")?.map { it.asString } ?: emptyList()

        private fun published(items: List<JsonObject>) = items.filter { (it.get("published")?.asInt ?: 1) == 1 }.onEach { it.addProperty("published", 1) }

        private fun id(o: JsonObject) = o.get("id").asLong

        private fun flag(o: JsonObject, key: String) = o.get(key)?.asInt == 1

        private fun brief(o: JsonObject) = o.deepCopy().apply { listOf("streams", "categories", "seasons", "episodes").forEach { remove(it) } }

        private fun ok(key: String, value: Any) = JsonObject().with("success", true).with(key, value)

        private fun fail(message: String?) = JsonObject().with("success", false).with("message", message ?: "")

        private fun JsonObject.with(key: String, value: Any?): JsonObject = apply {
            when (value) {
                is Boolean -> addProperty(key, value)
                is Number -> addProperty(key, value)
                is String -> addProperty(key, value)
                is List<*> -> add(key, JsonArray().apply { value.forEach { add(it as JsonElement) } })
                is JsonElement -> add(key, value)
            }
        }
    }
}
